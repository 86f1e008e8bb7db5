package listeners

/** The pana-bulk grid's cell-tap target bound to its screen; the grid's adapter dispatcher reads the screen from it. */
interface ActivityCallback
