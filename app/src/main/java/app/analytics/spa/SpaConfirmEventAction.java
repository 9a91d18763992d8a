/*
 * Names the outcomes of the spa confirm button: a missing-data error, validation with or without
 * certification, and two technical errors, each reporting its fixed string.
 */
package app.analytics.spa;

import app.analytics.EventKey;

public enum SpaConfirmEventAction implements EventKey {
    TAP_CONFIRM_VALIDATE_PERSONALINFOS_ERROR_MISSING("validate_personalInfos_error_missing"),
    TAP_CONFIRM_WITHOUT_CERTIFICATION_VALIDATION("validate_personalInfos"),
    TAP_CONFIRM_WITH_CERTIFICATION_VALIDATION("booking_confirm"),
    TAP_CONFIRM_SPA_VALIDATE_PERSONALINFOS_ERROR_TECHNICAL("validate_personalInfos_error_technical"),
    TAP_CONFIRM_SPA_WITH_CERTIFICATION_VALIDATION_ERROR_TECHNICAL("booking_confirm_error_technical");

    /**
     * Not final, so a runtime write changes the key that every later event reports for that
     * constant.
     */
    public String value;

    SpaConfirmEventAction(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
