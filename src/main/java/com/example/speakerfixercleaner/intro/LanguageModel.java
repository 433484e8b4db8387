/*
 * Holds one language entry for the picker: display name, the code saved in preferences, a flag
 * drawable resource and a one-based list number. The adapter's tap handlers toggle is_Selected
 * after construction.
 */
package com.example.speakerfixercleaner.intro;

public class LanguageModel {
    public String languageName, languageCode;
    public boolean is_Selected;
    public int Image;
    public int positionLanguage;

    public boolean isIs_Selected() {

        return is_Selected;
    }


    public void setIs_Selected(boolean is_Selected) {
        this.is_Selected = is_Selected;
    }


    /**
     * The empty constructor leaves the strings null, the ints zero and is_Selected false.
     */
    public LanguageModel() {

    }

    public LanguageModel(String languageName, String languageCode, int positionLanguage, int Image) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.positionLanguage = positionLanguage;
        this.Image = Image;


    }


    public int getImage() {
        return Image;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

}
