/*
 * Models two loyalty tiers, Gold and Platinum, each with a fixed code and a label given at
 * construction. Two values are equal only when they are the same tier class and carry the same
 * label.
 */
package app.dratelix

sealed class LoyaltyCategory(
    val code: String,
    open val label: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoyaltyCategory

        if (code != other.code) return false
        return label == other.label
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    data class Gold constructor(
        override val label: String
    ) : LoyaltyCategory("GOLD", label)

    data class Platinum constructor(
        override val label: String
    ) : LoyaltyCategory("PLATINUM", label)
}
