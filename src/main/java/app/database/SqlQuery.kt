package app.database

/**
 * Bind arguments of a sql query; the query text itself is not kept.
 */
class SqlQuery(query: String, val args: Array<Any>?) {
    /**
     * Leaves args null, so this query carries no bind arguments.
     */
    constructor(query: String) : this(query, null)

    companion object {

    }
}
