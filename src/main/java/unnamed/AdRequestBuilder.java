/*
 * Collects the settings for an ad request through chained setters and turns them into an
 * AdKeySource once the required parts are present. Each setter stores its value and returns the
 * same builder, and the static accessors read the same fields from a given instance. AdKeySource
 * is constructed from this builder. Two setters touch more than their own field, so call order
 * decides which value survives. setSource copies the enabled flag and ad format from the source,
 * and setExtras replaces the request options.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestBuilder
{
    public String adUnitId;
    public AdSourceInfo source;
    public ArrayList<String> keywords;
    public AdFormat adFormat;
    public AdCallbacks callbacks;
    public AdExtras extras;
    public AdLoaderOptions requestOptions;
    public AdRequestData adRequest;
    public AdKeyHolder adSize;
    public boolean enabled;
    /**
     * Defaults to 1 unless setRequestType changes it.
     */
    public int requestType = 1;
    public AdEventListener listener;
    public String requestAgent;
    /**
     * Created empty with the builder and final; none of the setters here change it.
     */
    public final Set<String> deviceIds = new HashSet();
    public ArrayList<String> testDevices;
    public String publisherProvidedId;
    
    /**
     * The static accessors below take the builder as an argument and return its field unchanged,
     * including null when the matching setter was never called.
     */
    public static int getRequestType(AdRequestBuilder builder)
    {
        return builder.requestType;
    }
    
    public static AdSourceInfo getSource(AdRequestBuilder builder)
    {
        return builder.source;
    }
    
    public static AdEventListener getListener(AdRequestBuilder builder)
    {
        return builder.listener;
    }
    
    public static AdLoaderOptions getRequestOptions(AdRequestBuilder builder)
    {
        return builder.requestOptions;
    }
    
    public static String getAdUnitId(AdRequestBuilder builder)
    {
        return builder.adUnitId;
    }
    
    public static ArrayList getKeywords(AdRequestBuilder builder)
    {
        return builder.keywords;
    }
    
    public static AdFormat getAdFormat(AdRequestBuilder builder)
    {
        return builder.adFormat;
    }
    
    public static AdCallbacks getCallbacks(AdRequestBuilder builder)
    {
        return builder.callbacks;
    }
    
    public static AdExtras getExtras(AdRequestBuilder builder)
    {
        return builder.extras;
    }
    
    public static AdRequestData getAdRequest(AdRequestBuilder builder)
    {
        return builder.adRequest;
    }
    
    public static AdKeyHolder getAdSize(AdRequestBuilder builder)
    {
        return builder.adSize;
    }
    
    public static boolean isEnabled(AdRequestBuilder builder)
    {
        return builder.enabled;
    }
    
    public static String getRequestAgent(AdRequestBuilder builder)
    {
        return builder.requestAgent;
    }
    
    public static ArrayList getTestDevices(AdRequestBuilder builder)
    {
        return builder.testDevices;
    }
    
    public static String getPublisherProvidedId(AdRequestBuilder builder)
    {
        return builder.publisherProvidedId;
    }
    
    public final String getAdUnitId()
    {
        return this.adUnitId;
    }
    
    /**
     * Requires the ad unit id, ad size and ad request to have been set. Each is passed to
     * GmsPreconditions.checkNotNull with its own message before the AdKeySource is created from
     * this builder, and the other fields may stay null.
     */
    public final AdKeySource build()
    {
        GmsPreconditions.checkNotNull(this.adUnitId, "ad unit must not be null");
        GmsPreconditions.checkNotNull(this.adSize, "ad size must not be null");
        GmsPreconditions.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdKeySource(this, null);
    }
    
    public final AdRequestBuilder setRequestType(int requestType)
    {
        this.requestType = requestType;
        return this;
    }
    
    /**
     * A null source is stored but leaves enabled and adFormat as they were. A non-null source
     * overwrites both, so an earlier setEnabled call is lost while one made afterwards wins.
     */
    public final AdRequestBuilder setSource(AdSourceInfo source)
    {
        this.source = source;
        if (source != null)
        {
            this.enabled = source.isEnabled();
            this.adFormat = source.getAdFormat();
        }
        return this;
    }
    
    public final AdRequestBuilder setListener(AdEventListener listener)
    {
        this.listener = listener;
        return this;
    }
    
    public final AdRequestBuilder setRequestOptions(AdLoaderOptions requestOptions)
    {
        this.requestOptions = requestOptions;
        return this;
    }
    
    public final AdRequestBuilder setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
        return this;
    }
    
    /**
     * Stores the given list itself, so later changes the caller makes to that list are seen
     * through this builder.
     */
    public final AdRequestBuilder setKeywords(ArrayList<String> keywords)
    {
        this.keywords = keywords;
        return this;
    }
    
    public final AdRequestBuilder setCallbacks(AdCallbacks callbacks)
    {
        this.callbacks = callbacks;
        return this;
    }
    
    /**
     * Also replaces any options set before with new AdLoaderOptions(false, true, false); call
     * setRequestOptions after setExtras to keep custom options.
     */
    public final AdRequestBuilder setExtras(AdExtras extras)
    {
        this.extras = extras;
        this.requestOptions = new AdLoaderOptions(false, true, false);
        return this;
    }
    
    public final AdRequestBuilder setAdRequest(AdRequestData adRequest)
    {
        this.adRequest = adRequest;
        return this;
    }
    
    public final AdRequestBuilder setAdSize(AdKeyHolder adSize)
    {
        this.adSize = adSize;
        return this;
    }
    
    public final AdRequestBuilder setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }
    
    public final AdRequestData getAdRequest()
    {
        return this.adRequest;
    }
    
    public final AdKeyHolder getAdSize()
    {
        return this.adSize;
    }
    
    public final AdRequestBuilder setRequestAgent(String requestAgent)
    {
        this.requestAgent = requestAgent;
        return this;
    }
    
    public final AdRequestBuilder setTestDevices(ArrayList<String> testDevices)
    {
        this.testDevices = testDevices;
        return this;
    }
    
    public final AdRequestBuilder setPublisherProvidedId(String publisherProvidedId)
    {
        this.publisherProvidedId = publisherProvidedId;
        return this;
    }
}
