/*
 * Builds a notification-style object whose map starts as a copy of another style's map. The
 * no-argument-source constructor copies from the shared empty instance, and apply and styleName do
 * nothing.
 */
package app.extras;

import app.notification.NotificationStyle;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class CopiedExtras
  extends NotificationStyle
{
  public CopiedExtras(int paramInt)
  {
    this(EmptyExtras.EMPTY);
  }
  
  public CopiedExtras(NotificationStyle paramNotificationStyle)
  {
    super(4);
    Intrinsics.checkNotNullParameter(paramNotificationStyle, "initialExtras");
    ((LinkedHashMap)this.owner).putAll((LinkedHashMap)paramNotificationStyle.owner);
  }
  @Override public void apply(app.notification.BuilderAccessor builderAccessor) {} @Override public String styleName() { return null; }
}
