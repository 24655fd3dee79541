/*
 * Lists named event kinds, each carrying a string that getType returns.
 */
package com.norrirex.fire.net.bean;

public enum EventType {
    FinishPublish("FinishPublish"),
    FinishUploadPPT("FinishUploadPPT"),
    LocationSupply("LocationSupply"),
    LocationHiddenTrouble("LocationHiddenTrouble"),
    LocationCompile("LocationCompile"),
    Message("Message"),
    PayOK("PayOK"),
    PayFail("PayFail"),
    SelectAddress("SelectAddress"),
    LocationFire("LocationFire"),
    LocationHidden("LocationHidden"),
    LocationNewAddAddress("LocationNewAddAddress"),
    RefreshNewAddress("RefreshNewAddress"),
    Refresh("Refresh")
    ;

    /**
     * For every constant the string equals its name, so getType() matches name(); renaming a
     * constant without its argument would break that match.
     */
    private final String type;

    EventType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
