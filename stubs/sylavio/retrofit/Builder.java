// Stand-in for the sylavio.retrofit B4A wrapper's Builder: holds the base URL that a job's relative URLs resolve against.
package sylavio.retrofit;

import anywheresoftware.b4a.BA;

public class Builder {
    String baseUrl;

    public Builder Initialize(BA ba) {
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = url;
        return this;
    }

    /** Each job can always give out its manager (Retrofit.getUtils().GetRetrofitManager), so this only keeps the chain. */
    public Builder WithManager() {
        return this;
    }
}
