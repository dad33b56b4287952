package resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The id tables' numbers reach the resources that their names give. */
@RunWith(RobolectricTestRunner.class)
public class StringIdsTest {
  @Test
  public void tableIdsResolveToTheirNamedResources() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("PelnoNor", context.getString(StringIds.app_name));
    assertEquals("app_name", context.getResources().getResourceEntryName(app.ids.StringIds.app_name));
    assertEquals("tooltip_frame_dark",
        context.getResources().getResourceEntryName(app.res.DrawableIds.tooltip_frame_dark));
    assertEquals("abc_ab_share_pack_mtrl_alpha",
        context.getResources().getResourceEntryName(DrawableResources.abc_ab_share_pack_mtrl_alpha));
  }
}
