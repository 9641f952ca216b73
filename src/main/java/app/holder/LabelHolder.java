/*
 * Wraps one immutable label string, with a factory that supplies the fixed text "default".
 */
package app.holder;

public class LabelHolder {

    public final String label;


    public LabelHolder(String label) {
        this.label = label;
    }


    public static LabelHolder createDefault() {
        return new LabelHolder("default");
    }
}
