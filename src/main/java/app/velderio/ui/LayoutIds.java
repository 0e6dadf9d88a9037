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
}
