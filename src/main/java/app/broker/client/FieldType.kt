package app.broker.client

/**
 * The field a client search looks in: name, family head, PAN or mobile number. The search screens
 * name it SearchType.
 */
enum class FieldType {
    NAME,
    FAMILY_HEAD,
    PAN,
    MOBILE
}
