package talletix

/**
 * The helper of the dashboard's banner pager that TalleTixFragment keeps a slot for; the
 * fragment scrolls its pager itself (autoScrollRunnable), so nothing is set into the slot.
 */
class ViewPagerHelper
