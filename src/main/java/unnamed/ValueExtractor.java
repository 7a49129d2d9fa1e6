package unnamed;

/**
 * Ignores its input and returns the source's current value.
 */
public final class ValueExtractor implements ResultTransform {

  public final PanelHost source;

  public ValueExtractor(
      PanelHost source) {

    this.source = source;
  }

  @Override
  public final Object apply(Object input) {
    // The input is ignored, and each call reads the source's value again.
    return source.getCurrentValue();
  }

}
