package app.games
