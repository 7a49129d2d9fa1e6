// Stand-in for the z-depth shadow library's depths (not served).
package unnamed;

public enum ShadowDepth {
    Depth0, Depth1, Depth2, Depth3, Depth4, Depth5
}
