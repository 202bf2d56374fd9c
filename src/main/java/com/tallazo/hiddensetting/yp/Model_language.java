package com.tallazo.hiddensetting.yp;

/**
 * One settings shortcut row: its category and its name in each of the five languages. position is
 * the row's place in its category's full list, which picks the dialog and the settings screen.
 */
public class Model_language {
    private final int position;
    private final String cat_Name, lng_english, lng_hindi, lng_urdu, lng_french, lng_thai;

    public Model_language(int position, String cat_Name, String lng_english, String lng_hindi, String lng_urdu, String lng_french, String lng_thai) {
        this.position = position;
        this.cat_Name = cat_Name;
        this.lng_english = lng_english;
        this.lng_hindi = lng_hindi;
        this.lng_urdu = lng_urdu;
        this.lng_french = lng_french;
        this.lng_thai = lng_thai;
    }

    public int getPosition() {
        return position;
    }

    public String getCat_Name() {
        return cat_Name;
    }

    public String getLng_english() {
        return lng_english;
    }

    public String getLng_hindi() {
        return lng_hindi;
    }

    public String getLng_urdu() {
        return lng_urdu;
    }

    public String getLng_french() {
        return lng_french;
    }

    public String getLng_thai() {
        return lng_thai;
    }
}
