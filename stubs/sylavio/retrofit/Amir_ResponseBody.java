// Stand-in for the sylavio.retrofit B4A wrapper's Amir_ResponseBody: a reply body, read once and kept as text.
package sylavio.retrofit;

public class Amir_ResponseBody {
    private final String text;

    public Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
