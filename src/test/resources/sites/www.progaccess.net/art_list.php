<!DOCTYPE html><html lang="fr"><head><title>Articles - ProgAccess</title></head><body>
<nav><ul><li><a href="/index.php">Accueil</a></li></ul></nav>
<h1>Liste des articles</h1>
<ul>
<li><a href="/article.php?id=1205">Mise à jour : [NVDA 2024.4]</a> publié le 10/12/2026</li>
<li><a href="/article.php?id=1201">Nouveau logiciel : [Audacity 3.7]</a> publié le 05/12/2026</li>
</ul>
</body></html>
