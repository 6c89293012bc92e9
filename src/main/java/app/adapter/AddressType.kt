package app.adapter

/**
 * Address book categories (the record's category names); NONE until a row is bound.
 */
enum class AddressType {
    NONE, HOME, WORK, OTHER
}
