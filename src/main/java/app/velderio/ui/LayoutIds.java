package app.velderio.ui;

/**
 * Layout ids referenced from code.
 */
public abstract class LayoutIds {
  public static int layoutIdA = R.layout.activity_add;
  public static int layoutIdB = R.layout.activity_balance;

  public static int layoutIdC = R.layout.activity_d;
  public static int layoutIdD = R.layout.activity_paste;
  public static int layoutIdE = R.layout.activity_q;
  public static int layoutIdF = R.layout.activity_source;
  public static int layoutIdG = R.layout.activity_todo;

  /**
   * The BaseActivity toast helpers inflate these two layouts. Each must contain
   * ViewIds.messageTextId.
   */
  public static int successToastLayoutId = R.layout.success_toast_layout;
  public static int errorToastLayoutId = R.layout.error_toast_layout;

  /**
   * The activities' screens. Layout file names take only lower case, so each is the name in snake case.
   */
  public static int activityAfford = R.layout.activity_afford;
  public static int activityDealer = R.layout.activity_dealer;
  public static int individual = R.layout.individual;
  public static int lease = R.layout.lease;
  public static int leaseHelp = R.layout.lease_help;
  public static int s_LytMenu = R.layout.s_lyt_menu;
  public static int schedule = R.layout.schedule;
}
