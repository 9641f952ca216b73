/*
 * Wraps one public String, set by the constructor and read directly or through getValue.
 */
package app.ads;

public class ValueHolder {
    public String value;
    public ValueHolder(String value){
        this.value = value;
    }
    public String getValue(){
        return value;
    }
}
