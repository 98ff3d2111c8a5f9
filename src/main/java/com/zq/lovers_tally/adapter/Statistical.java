package com.zq.lovers_tally.adapter;

/**
 * One category of a month's statistics: its sum and its share in percent.
 */
public class Statistical {
    private int species;
    private double sum;
    private double percentage;

    public int getSpecies() {
        return species;
    }

    public void setSpecies(int species) {
        this.species = species;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }
}
