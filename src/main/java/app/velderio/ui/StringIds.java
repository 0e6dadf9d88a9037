package app.velderio.ui;

/**
 * String resource ids referenced from code.
 */
public abstract class StringIds {
  /**
   * These fields are public static and non-final, copied from R when the class initializes, so any
   * code can repoint them. resourceIdX maps to R.string.x.
   */
  public static int resourceIdA = R.string.a;
  public static int resourceIdB = R.string.b;
  public static int resourceIdC = R.string.c;
  public static int resourceIdD = R.string.d;
  public static int resourceIdE = R.string.e;
  public static int resourceIdF = R.string.f;
  public static int resourceIdG = R.string.g;
  public static int resourceIdH = R.string.h;
  public static int resourceIdI = R.string.i;
  public static int resourceIdJ = R.string.j;
  public static int resourceIdK = R.string.k;
  public static int resourceIdL = R.string.l;
  public static int resourceIdM = R.string.m;
  public static int resourceIdN = R.string.n;
  public static int resourceIdO = R.string.o;
  public static int resourceIdP = R.string.p;
  public static int resourceIdQ = R.string.q;
  public static int resourceIdR = R.string.r;
  public static int resourceIdS = R.string.s;
  public static int resourceIdT = R.string.t;
  public static int resourceIdU = R.string.u;
  public static int resourceIdV = R.string.v;
  public static int resourceIdW = R.string.w;
  public static int resourceIdX = R.string.x;
  public static int resourceIdY = R.string.y;
  public static int resourceIdZ = R.string.z;

  /**
   * resourceIdLowerX maps to R.string.lower_x, and resourceIdLowerA0 maps to R.string.lower_a0.
   */
  public static int resourceIdLowerA = R.string.lower_a;
  public static int resourceIdLowerB = R.string.lower_b;
  public static int resourceIdLowerC = R.string.lower_c;
  public static int resourceIdLowerD = R.string.lower_d;
  public static int resourceIdLowerE = R.string.lower_e;
  public static int resourceIdLowerF = R.string.lower_f;
  public static int resourceIdLowerG = R.string.lower_g;
  public static int resourceIdLowerH = R.string.lower_h;
  public static int resourceIdLowerI = R.string.lower_i;
  public static int resourceIdLowerJ = R.string.lower_j;
  public static int resourceIdLowerK = R.string.lower_k;
  public static int resourceIdLowerL = R.string.lower_l;
  public static int resourceIdLowerM = R.string.lower_m;
  public static int resourceIdLowerN = R.string.lower_n;
  public static int resourceIdLowerO = R.string.lower_o;
  public static int resourceIdLowerP = R.string.lower_p;
  public static int resourceIdLowerQ = R.string.lower_q;
  public static int resourceIdLowerR = R.string.lower_r;
  public static int resourceIdLowerS = R.string.lower_s;
  public static int resourceIdLowerT = R.string.lower_t;
  public static int resourceIdLowerU = R.string.lower_u;
  public static int resourceIdLowerV = R.string.lower_v;
  public static int resourceIdLowerW = R.string.lower_w;
  public static int resourceIdLowerX = R.string.lower_x;
  public static int resourceIdLowerY = R.string.lower_y;
  public static int resourceIdLowerZ = R.string.lower_z;
  public static int resourceIdLowerA0 = R.string.lower_a0;
}
