// Stand-in for the mobile ads SDK's ad request and its builder: it carries nothing.
package unnamed;

public class AdRequest2 {

    public static class AdRequestBuilder {
        public AdRequest2 build() {
            return new AdRequest2();
        }
    }
}
