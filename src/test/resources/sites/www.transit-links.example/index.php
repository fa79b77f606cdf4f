<!DOCTYPE html>
<html lang="fr">
<head><meta charset="utf-8"><title>Métro Connexion - Parcours</title></head>
<body>
<div id="header"><a href="index.php">Accueil</a></div>
<div id="main">
<h1>Parcours de Nation à Opéra</h1>
<h2>Parcours 1</h2>
<p>Durée : 19 minutes<br />1 correspondance</p><p>Ligne 1 direction La Défense, de Nation à Châtelet, 6 stations<br />Ligne 14 direction Saint-Lazare, de Châtelet à Pyramides, 2 stations</p>
<p><span>Correspondance à Châtelet</span> : suivre Ligne 14 par le couloir central</p>
<a href="index.php?module=parcours&amp;action=voir&amp;s=170&amp;a=180&amp;index=0">Parcours 1 : 19 minutes, 1 correspondance</a>
<a href="index.php?module=parcours&amp;action=voir&amp;s=170&amp;a=180&amp;index=0&amp;vue=detail">Voir le détail imprimable</a>
<h2>Parcours 2</h2>
<p>Durée : 23 minutes<br />1 correspondance</p><p>RER A direction Saint-Germain-en-Laye, de Nation à Auber, 3 stations<br />Marche d'Auber à Opéra, 4 minutes</p>
<p><span>Correspondance à Auber</span> : sortie Opéra</p>
<a href="index.php?module=parcours&amp;action=voir&amp;s=170&amp;a=180&amp;index=1">Parcours 2 : 23 minutes, 1 correspondance (parcours complet)</a>
<a href="index.php?module=parcours&amp;action=voir&amp;s=170&amp;a=180&amp;index=1&amp;vue=court">Version courte</a>
</div>
<div id="footer"><a href="index.php?module=commun&amp;action=rechercher">Nouvelle recherche</a> <a href="index.php?module=commun&amp;action=contact">Contact</a></div>
</body>
</html>
