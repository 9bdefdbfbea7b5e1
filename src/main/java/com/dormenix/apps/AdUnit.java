package com.dormenix.apps;

/**
 * One ad id of a network type ("fb", "admob" or "iron"), tried in its list's order.
 */
public class AdUnit {

    private final String id;
    private final String type;
    private final boolean primary;
    /**
     * In the shown code, this is set only for IronSource units that addIronSourceUnit appends.
     */
    private String placement;

    public AdUnit(String id, String type) {
        // Units built this way count as primary and have no placement until setPlacement is
        // called.
        this(id, type, true, 0, 0);
    }

    /**
     * admob and tapp are read from the config with the unit, but nothing in this build uses them.
     */
    public AdUnit(String id, String type, boolean primary, int admob, int tapp) {
        this.id = id;
        this.type = type;
        this.primary = primary;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }
}
