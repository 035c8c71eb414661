/*
 * Holds one saved style row, its database id and style text, as built by the save helpers'
 * getSaveFont and shown by saved_font_Adapter.
 */
package com.my.fontsforinstagram.Database;

public class ModelSaveFont {


    private int id;
    private String saved_style;

    public ModelSaveFont() {

    }


    public ModelSaveFont(int id, String saved_style) {
        this.id = id;
        this.saved_style = saved_style;
    }

    public int getId() {
        return id;
    }

    public String getSaved_style() {
        return saved_style;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSaved_style(String saved_style) {
        this.saved_style = saved_style;
    }

}
