/*
 * Holds what one fetch parsed as public string fields, which callers may read directly or fill
 * through the setters, each of which overwrites its field.
 */
package app.data;

/**
 * What one HoroscopeFetchTask parsed: the horoscope text and its period's label.
 */
public class HoroscopeStore {

    /**
     * Every field starts empty rather than null.
     */
    public String date = "";
    public String week = "";
    public String month = "";
    public String year = "";
    public String horoscope = "";

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
    }
}
