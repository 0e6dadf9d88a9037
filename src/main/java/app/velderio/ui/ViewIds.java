/*
 * Gathers view ids from the generated R.id class into public static int fields, copied when
 * ViewIds is first initialized. BaseActivity reads four of them: adViewId, the two toast container
 * ids and messageTextId. The fields are not final, so reassigning one changes the id every later
 * lookup in the process uses.
 */
package app.velderio.ui;

/**
 * View ids referenced from code.
 */
public abstract class ViewIds {
  /**
   * findViewById returns null when the current view tree has no view with the id, so each button_
   * id works only on a layout that declares it.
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
   * The menu_lower_ run extends past z to a0, b0 and c0.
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
   * BaseActivity passes this to findViewById as the inflate root for the error toast; if the
   * activity's own view tree lacks it, the toast layout is inflated unattached.
   */
  public static int errorToastContainerId = R.id.error_toast_layout;

  /**
   * The success toast uses its own container id in the same way.
   */
  public static int successToastContainerId = R.id.success_toast_layout;

  /**
   * Despite the error_toast_text name, both showErrorToast and showSuccessToast look up this id,
   * so the success toast layout must declare it as well or setText hits a null view.
   */
  public static int messageTextId = R.id.error_toast_text;

  /**
   * setupAds looks this up and calls loadAd on it, so any screen calling setupAds needs a layout
   * that declares this id.
   */
  public static int adViewId = R.id.adView;

  /**
   * The activities' views, each bound to the id of the same name in their layouts.
   */
  public static int acquisitionFeeInput = R.id.acquisitionFeeInput;
  /**
   * Pairs such as biWeeklyPayment and biWeeklyPaymentInput are two different ids; a layout may
   * declare one, both or neither, and lookups for an undeclared id return null.
   */
  public static int biWeeklyPayment = R.id.biWeeklyPayment;
  public static int biWeeklyPaymentInput = R.id.biWeeklyPaymentInput;
  /**
   * buttonCalculate and calculateButton, like buttonClear and clearButton, are distinct ids, so a
   * handler wired to one will not see clicks on a view carrying the other.
   */
  public static int buttonCalculate = R.id.buttonCalculate;
  public static int buttonClear = R.id.buttonClear;
  public static int buttonDownload = R.id.buttonDownload;
  public static int buttonSchedule = R.id.buttonSchedule;
  public static int calculateButton = R.id.calculateButton;
  public static int car = R.id.car;
  public static int carInput = R.id.carInput;
  public static int checkFinanceSalesTax = R.id.checkFinanceSalesTax;
  public static int checkTradeInTaxable = R.id.checkTradeInTaxable;
  public static int clearButton = R.id.clearButton;
  public static int dealerFees = R.id.dealerFees;
  public static int dispositionFeeInput = R.id.dispositionFeeInput;
  public static int documentFeeInput = R.id.documentFeeInput;
  public static int downPayment = R.id.downPayment;
  public static int downPaymentInput = R.id.downPaymentInput;
  public static int editCar = R.id.editCar;
  public static int editDealerFees = R.id.editDealerFees;
  public static int editDownPayment = R.id.editDownPayment;
  public static int editInterest = R.id.editInterest;
  public static int editLoanPayoff = R.id.editLoanPayoff;
  public static int editMisc = R.id.editMisc;
  public static int editPayment = R.id.editPayment;
  public static int editPrice = R.id.editPrice;
  public static int editSalesTax = R.id.editSalesTax;
  public static int editTerm = R.id.editTerm;
  public static int editTotalFinanced = R.id.editTotalFinanced;
  public static int editTotalInterest = R.id.editTotalInterest;
  public static int editTotalPayments = R.id.editTotalPayments;
  public static int editTotalSalesTax = R.id.editTotalSalesTax;
  public static int editTradeIn = R.id.editTradeIn;
  public static int financeSalesTax = R.id.financeSalesTax;
  public static int helpButton = R.id.helpButton;
  public static int interestRate = R.id.interestRate;
  public static int interestRateInput = R.id.interestRateInput;
  public static int loanPayoff = R.id.loanPayoff;
  public static int marketButton = R.id.marketButton;
  public static int misc = R.id.misc;
  public static int monthlyPayment = R.id.monthlyPayment;
  public static int monthlyPaymentInput = R.id.monthlyPaymentInput;
  public static int price = R.id.price;
  public static int priceInput = R.id.priceInput;
  public static int rebate = R.id.rebate;
  public static int rebateTaxable = R.id.rebateTaxable;
  public static int residualValueInput = R.id.residualValueInput;
  public static int s_BtnAfrd = R.id.s_BtnAfrd;
  public static int s_BtnDlr = R.id.s_BtnDlr;
  public static int s_BtnInd = R.id.s_BtnInd;
  public static int s_BtnLeas = R.id.s_BtnLeas;
  public static int s_BtnMrkt = R.id.s_BtnMrkt;
  public static int salesTaxRate = R.id.salesTaxRate;
  public static int salesTaxRateInput = R.id.salesTaxRateInput;
  /**
   * The sched ids echo the Sched_ keys saveSchedule writes, for instance schedBalStart beside
   * Sched_BalStart, but an id and a preference key are unrelated values.
   */
  public static int schedBalance = R.id.schedBalance;
  public static int schedBalStart = R.id.schedBalStart;
  public static int schedInterest = R.id.schedInterest;
  public static int schedIntRate = R.id.schedIntRate;
  public static int schedNumPeriods = R.id.schedNumPeriods;
  public static int schedPmt = R.id.schedPmt;
  public static int schedPrincipal = R.id.schedPrincipal;
  /**
   * schedTotalPeriods echoes the Sched_Total_Periods key, which saveSchedule fills with the term
   * line, while schedNumPeriods echoes Sched_NumPeriods, the month-number column.
   */
  public static int schedTotalPeriods = R.id.schedTotalPeriods;
  public static int scheduleButton = R.id.scheduleButton;
  /**
   * An id may be declared in several layouts; findViewById searches only the tree it is called on
   * and returns the first view it finds with that id.
   */
  public static int term = R.id.term;
  public static int termInput = R.id.termInput;
  public static int totalFinanced = R.id.totalFinanced;
  public static int totalFinancedInput = R.id.totalFinancedInput;
  public static int totalInterest = R.id.totalInterest;
  public static int totalInterestInput = R.id.totalInterestInput;
  public static int totalPayments = R.id.totalPayments;
  public static int totalPaymentsInput = R.id.totalPaymentsInput;
  public static int totalSalesTax = R.id.totalSalesTax;
  public static int totalSalesTaxInput = R.id.totalSalesTaxInput;
  public static int tradeIn = R.id.tradeIn;
  public static int tradeInTaxable = R.id.tradeInTaxable;
  public static int upgradeButton = R.id.upgradeButton;
  public static int weeklyPayment = R.id.weeklyPayment;
  public static int weeklyPaymentInput = R.id.weeklyPaymentInput;
}
