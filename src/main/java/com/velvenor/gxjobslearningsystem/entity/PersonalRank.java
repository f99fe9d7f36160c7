/*
 * Holds a person's monthly and yearly ranking as two strings, set and read through plain
 * accessors.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class PersonalRank {
    /**
     * Rankings are text, so parse them before comparing them as numbers.
     */
    private String monthranking;
    private String yearranking;

    public String getMonthranking() {
        return monthranking;
    }

    public void setMonthranking(String monthranking) {
        this.monthranking = monthranking;
    }

    public String getYearranking() {
        return yearranking;
    }

    public void setYearranking(String yearranking) {
        this.yearranking = yearranking;
    }

}
