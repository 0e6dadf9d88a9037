package app.velderio.ui;

/**
 * View ids referenced from code.
 */
public abstract class ViewIds {
  /**
   * These fields are public static and non-final, set from R when the class initializes, so any
   * code can repoint them. viewIdX maps to R.id.button_x.
   */
  public static int viewIdA = R.id.button_a;
  public static int viewIdB = R.id.button_b;
  public static int viewIdC = R.id.button_c;
  public static int viewIdD = R.id.button_d;
  public static int viewIdE = R.id.button_e;
  public static int viewIdF = R.id.button_f;
  public static int viewIdG = R.id.button_g;
  public static int viewIdH = R.id.button_h;
  public static int viewIdI = R.id.button_i;
  public static int viewIdJ = R.id.button_j;
  public static int viewIdK = R.id.button_k;
  public static int viewIdL = R.id.button_l;
  public static int viewIdM = R.id.button_m;
  public static int viewIdN = R.id.button_n;
  public static int viewIdO = R.id.button_o;
  public static int viewIdP = R.id.button_p;
  public static int viewIdQ = R.id.button_q;
  public static int viewIdR = R.id.button_r;
  public static int viewIdV = R.id.button_v;
  public static int viewIdW = R.id.button_w;
  public static int viewIdX = R.id.button_x;
  public static int viewIdY = R.id.button_y;
  public static int viewIdZ = R.id.button_z;

  /**
   * viewIdLowerX maps to R.id.menu_lower_x.
   */
  public static int viewIdLowerA = R.id.menu_lower_a;
  public static int viewIdLowerB = R.id.menu_lower_b;
  public static int viewIdLowerD = R.id.menu_lower_d;
  public static int viewIdLowerE = R.id.menu_lower_e;
  public static int viewIdLowerF = R.id.menu_lower_f;
  public static int viewIdLowerG = R.id.menu_lower_g;
  public static int viewIdLowerH = R.id.menu_lower_h;
  public static int viewIdLowerI = R.id.menu_lower_i;
  public static int viewIdLowerJ = R.id.menu_lower_j;
  public static int viewIdLowerK = R.id.menu_lower_k;
  public static int viewIdLowerL = R.id.menu_lower_l;
  public static int viewIdLowerM = R.id.menu_lower_m;
  public static int viewIdLowerN = R.id.menu_lower_n;
  public static int viewIdLowerO = R.id.menu_lower_o;
  public static int viewIdLowerP = R.id.menu_lower_p;
  public static int viewIdLowerQ = R.id.menu_lower_q;
  public static int viewIdLowerR = R.id.menu_lower_r;
  public static int viewIdLowerS = R.id.menu_lower_s;
  public static int viewIdLowerT = R.id.menu_lower_t;
  public static int viewIdLowerU = R.id.menu_lower_u;
  public static int viewIdLowerV = R.id.menu_lower_v;
  public static int viewIdLowerW = R.id.menu_lower_w;
  public static int viewIdLowerX = R.id.menu_lower_x;
  public static int viewIdLowerY = R.id.menu_lower_y;
  public static int viewIdLowerZ = R.id.menu_lower_z;
  public static int viewIdLowerA0 = R.id.menu_lower_a0;
  public static int viewIdLowerB0 = R.id.menu_lower_b0;
  public static int viewIdLowerC0 = R.id.menu_lower_c0;

  /**
   * BaseActivity passes this and successToastContainerId as the root when inflating toast layouts.
   */
  public static int errorToastContainerId = R.id.error_toast_layout;

  public static int successToastContainerId = R.id.success_toast_layout;

  /**
   * This id is looked up in both the error and the success toast layouts, so both must define it.
   */
  public static int messageTextId = R.id.error_toast_text;

  /**
   * setupAds needs a view with this id in the current layout.
   */
  public static int adViewId = R.id.adView;

}
