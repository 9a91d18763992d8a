/*
 * Two non-null strings that implementers supply: the taxonomyId and the vid.
 */
package app.resort.summary

interface TaxonomyKeyed {
    val taxonomyId: String

    val vid: String
}
