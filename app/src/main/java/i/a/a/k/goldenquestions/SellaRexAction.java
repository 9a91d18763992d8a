/*
 * Enumerates the golden-questions analytics actions; each constant stores the fixed string that
 * getValue returns as its EventKey value.
 */
package i.a.a.k.goldenquestions;

import app.analytics.EventKey;

public enum SellaRexAction implements EventKey {
    GOLDEN_QUESTIONS_START("start_gq"),
    GOLDEN_QUESTIONS_DO_IT_lATER("later_gq"),
    GOLDEN_QUESTIONS_TRAIT_SCORE_SELECTED("select_value"),
    GOLDEN_QUESTIONS_TRAIT_SCORE_SKIPPED("skip_gq");


    public String value;

    SellaRexAction(String value) {
        this.value = value;
    }
    @Override
    public String getValue() {
        return value;
    }
}
