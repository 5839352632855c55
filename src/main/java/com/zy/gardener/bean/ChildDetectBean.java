package com.zy.gardener.bean;

/**
 * One temperature reading of a child (getRecordByStudentId temperatureList[]): the value in
 * degrees, the measuring time and whether a warning is switched on for it.
 */
public class ChildDetectBean {

    private int id;
    private double temperature;
    private String time;
    private boolean isNormal;
    private boolean isOpenWarning;

    public ChildDetectBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Named isIsNormal so the property is "isNormal", as the server sends it.
     */
    public boolean isIsNormal() {
        return isNormal;
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public boolean isIsOpenWarning() {
        return isOpenWarning;
    }

    public void setIsOpenWarning(boolean isOpenWarning) {
        this.isOpenWarning = isOpenWarning;
    }

    /**
     * 0 shows as "LOW", any other value as e.g. "36.5℃".
     */
    public String temperatureString() {
        return temperature == 0 ? "LOW" : temperature + "℃";
    }

    /**
     * The clock part "HH:mm" of time ("yyyy-MM-dd HH:mm:ss" or "HH:mm:ss"); time itself when it
     * has no clock part.
     */
    public String time() {
        if (time == null) return "";
        String clock = time.contains(" ") ? time.substring(time.lastIndexOf(' ') + 1) : time;
        String[] parts = clock.split(":");
        return parts.length >= 2 ? parts[0] + ":" + parts[1] : time;
    }

    public String normalStatus() {
        return isNormal ? "正常" : "异常";
    }
}
