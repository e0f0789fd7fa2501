/*
 * Holds one shared, do-nothing style instance, built once with 4. CopiedExtras uses it as its
 * default source map.
 */
package app.extras;

import app.notification.NotificationStyle;

public final class EmptyExtras
  extends NotificationStyle
{
  public static final EmptyExtras EMPTY = new EmptyExtras(4);
  
  public EmptyExtras(int paramInt)
  {
    super(paramInt);
  }
  @Override public void apply(app.notification.BuilderAccessor builderAccessor) {} @Override public String styleName() { return null; }
}
