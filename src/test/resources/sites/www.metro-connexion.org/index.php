<!DOCTYPE html>
<html lang="fr">
<head><meta charset="utf-8"><title>Métro Connexion - Sortir de la station</title></head>
<body>
<div id="header"><a href="index.php">Accueil</a></div>
<div id="main">
<h1>Sortir de la station Nation</h1>
<h2>Quai Ligne 1 direction La Défense</h2>
<p>Montez à l'avant du train.</p><p>A l'arrêt, prenez l'escalier fixe à droite, puis suivez Sortie 1 place de la Nation.</p>
<h2>Quai Ligne 1 direction Château de Vincennes</h2>
<p>Montez au milieu du train.</p><p>Prenez l'escalier mécanique, puis le couloir à gauche vers la sortie 3 avenue du Trône.</p>
<h2>Quai RER A direction Boissy-Saint-Léger</h2>
<p>Prenez l'escalier mécanique en queue de quai, validez, sortie 6 boulevard de Picpus.</p>
</div>
<div id="footer"><a href="index.php?module=commun&amp;action=contact">Contact</a></div>
</body>
</html>
