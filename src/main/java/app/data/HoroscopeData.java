/*
 * Holds the shared sign tables and the current selection. Three arrays are indexed alike by sign
 * position, and two static fields carry the chosen sign and period between screens and the fetch
 * task.
 */
package app.data;

import com.teldelix.horoscope.R;

public class HoroscopeData {

    /**
     * One of today, week, month or year. HoroscopeFetchTask compares it in doInBackground, so it
     * must be set before a task runs.
     */
    public static String period;
    /**
     * Written by the grid click and read by the names screen. It indexes all three twelve-entry
     * arrays, so it must stay between 0 and 11.
     */
    public static int selectedIndex = 0; 
    public static final int[] icons = new int[]{
            R.drawable.aries, R.drawable.taurus, R.drawable.virgo,
            R.drawable.gemini, R.drawable.libra, R.drawable.aquarius,
            R.drawable.cancer, R.drawable.scorpio, R.drawable.pisces,
            R.drawable.leo, R.drawable.sagittarius, R.drawable.capricorn

    };

    public static final String[] names = new String[]{
            "aries", "taurus",
            "virgo", "gemini", "libra",
            "aquarius", "cancer",
            "scorpio", "pisces",
            "leo", "sagittarius",
            "capricorn"

    };

    public static final String[] dates = new String[]{
            "Mar 21st - Apr 19th", "Apr 20th - May 20th",
            "  Aug 23rd - Sep 22nd", "May 21st - June 20th",
            " Sep 23rd - Oct 22nd", "Jan 20th - Feb 18th",
            "June 21st -July 22nd", " Oct 23rd - Nov 21st",
            "Feb 19th - Mar 20th", "July 23rd - Aug 22nd",
            "Nov 22nd - Dec 21st", "Dec 22nd - Jan 19th"
    };


}
