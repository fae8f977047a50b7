package app.model

/**
 * One transaction type of the mapping sheet: the label shown ("Purchase") and the code sent
 * ("NRP"). The mapping screens read the pair as customType and transactionType.
 */
data class LabelValue(val label: String, val value: String) {
    val customType: String get() = label
    val transactionType: String get() = value
}
