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
    public RequestOptions2 requestOptions;
    public AdRequestData adRequest;
    public AdKeyHolder adSize;
    public boolean enabled;
    public int requestType = 1;
    public AdEventListener listener;
    public String requestAgent;
    public final Set<String> deviceIds = new HashSet();
    public ArrayList<String> testDevices;
    public String publisherProvidedId;
    
    public static int getRequestType(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.requestType;
    }
    
    public static AdSourceInfo getSource(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.source;
    }
    
    public static AdEventListener getListener(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.listener;
    }
    
    public static RequestOptions2 getRequestOptions(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.requestOptions;
    }
    
    public static String getAdUnitId(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.adUnitId;
    }
    
    public static ArrayList getKeywords(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.keywords;
    }
    
    public static AdFormat getAdFormat(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.adFormat;
    }
    
    public static AdCallbacks getCallbacks(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.callbacks;
    }
    
    public static AdExtras getExtras(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.extras;
    }
    
    public static AdRequestData getAdRequest(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.adRequest;
    }
    
    public static AdKeyHolder getAdSize(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.adSize;
    }
    
    public static boolean isEnabled(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.enabled;
    }
    
    public static String getRequestAgent(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.requestAgent;
    }
    
    public static ArrayList getTestDevices(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.testDevices;
    }
    
    public static String getPublisherProvidedId(AdRequestBuilder paramAdRequestBuilder)
    {
        return paramAdRequestBuilder.publisherProvidedId;
    }
    
    public final String getAdUnitId()
    {
        return this.adUnitId;
    }
    
    public final AdKeySource build()
    {
        Preconditions3.checkNotNull((Object) this.adUnitId, "ad unit must not be null");
        Preconditions3.checkNotNull(this.adSize, "ad size must not be null");
        Preconditions3.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdKeySource(this, null);
    }
    
    public final AdRequestBuilder setRequestType(int paramInt)
    {
        this.requestType = paramInt;
        return this;
    }
    
    public final AdRequestBuilder setSource(AdSourceInfo paramAdSourceInfo)
    {
        this.source = paramAdSourceInfo;
        if (paramAdSourceInfo != null)
        {
            this.enabled = paramAdSourceInfo.isEnabled();
            this.adFormat = paramAdSourceInfo.getAdFormat();
        }
        return this;
    }
    
    public final AdRequestBuilder setListener(AdEventListener paramAdEventListener)
    {
        this.listener = paramAdEventListener;
        return this;
    }
    
    public final AdRequestBuilder setRequestOptions(RequestOptions2 paramRequestOptions2)
    {
        this.requestOptions = paramRequestOptions2;
        return this;
    }
    
    public final AdRequestBuilder setAdUnitId(String paramString)
    {
        this.adUnitId = paramString;
        return this;
    }
    
    public final AdRequestBuilder setKeywords(ArrayList<String> paramArrayList)
    {
        this.keywords = paramArrayList;
        return this;
    }
    
    public final AdRequestBuilder setCallbacks(AdCallbacks paramAdCallbacks)
    {
        this.callbacks = paramAdCallbacks;
        return this;
    }
    
    public final AdRequestBuilder setExtras(AdExtras paramAdExtras)
    {
        this.extras = paramAdExtras;
        this.requestOptions = new RequestOptions2(false, true, false);
        return this;
    }
    
    public final AdRequestBuilder setAdRequest(AdRequestData paramAdRequestData)
    {
        this.adRequest = paramAdRequestData;
        return this;
    }
    
    public final AdRequestBuilder setAdSize(AdKeyHolder paramAdKeyHolder)
    {
        this.adSize = paramAdKeyHolder;
        return this;
    }
    
    public final AdRequestBuilder setEnabled(boolean paramBoolean)
    {
        this.enabled = paramBoolean;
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
    
    public final AdRequestBuilder setRequestAgent(String paramString)
    {
        this.requestAgent = paramString;
        return this;
    }
    
    public final AdRequestBuilder setTestDevices(ArrayList<String> paramArrayList)
    {
        this.testDevices = paramArrayList;
        return this;
    }
    
    public final AdRequestBuilder setPublisherProvidedId(String paramString)
    {
        this.publisherProvidedId = paramString;
        return this;
    }
}
