/*
 * Gathers the app's string resource ids into public static int fields, each copied from the
 * generated R.string class when StringIds is first initialized. Code passes these ids to resource
 * lookups such as getString to obtain the text; nothing here holds text itself. The fields are not
 * final, so assigning one changes the id every later reader in the process sees.
 */
package app.velderio.ui;

/**
 * String resource ids referenced from code.
 */
public abstract class StringIds {
  /**
   * Each field in this run takes the R.string id whose name is the same single letter, a to z; the
   * ids are only ints, whose values the build tool chooses.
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
   * The lower_ run follows the same pattern for lower_a to lower_z and ends with lower_a0.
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

  /**
   * The activities' help texts, messages, defaults and limits, each bound to the string of the same name.
   */
  public static int biWeeklyError = R.string.biWeeklyError;
  /**
   * Ids are regenerated on every build, so they suit lookups at run time but should not be stored,
   * for example in SharedPreferences, and read back after an update.
   */
  public static int biWeeklyHelp = R.string.biWeeklyHelp;
  public static int biWeeklyPaymentHelp = R.string.biWeeklyPaymentHelp;
  public static int biweeklyUnavailable = R.string.biweeklyUnavailable;
  public static int carHelp = R.string.carHelp;
  /**
   * Defaults arrive as text, so a caller must parse them before doing arithmetic. BaseActivity's
   * defaultPrice, defaultDownPayment and defaultSalesTaxRate fields are separate literals that do
   * not read these resources.
   */
  public static int defaultAmount = R.string.defaultAmount;
  public static int defaultDealerFees = R.string.defaultDealerFees;
  public static int defaultDownPayment = R.string.defaultDownPayment;
  public static int defaultInterest = R.string.defaultInterest;
  public static int defaultInterestRate = R.string.defaultInterestRate;
  public static int defaultPayment = R.string.defaultPayment;
  public static int defaultPrice = R.string.defaultPrice;
  public static int defaultRebate = R.string.defaultRebate;
  public static int defaultSalesTax = R.string.defaultSalesTax;
  public static int defaultSalesTaxRate = R.string.defaultSalesTaxRate;
  public static int defaultTerm = R.string.defaultTerm;
  public static int defaultTradeIn = R.string.defaultTradeIn;
  public static int downHelp = R.string.downHelp;
  public static int downPaymentHelp = R.string.downPaymentHelp;
  /**
   * Renaming or deleting one of these string resources breaks the build at its R.string reference
   * here, which keeps the id list and the resource files in step.
   */
  public static int errInterest = R.string.errInterest;
  public static int errMaxApr = R.string.errMaxApr;
  public static int errMaxSalesTax = R.string.errMaxSalesTax;
  public static int errMaxTerm = R.string.errMaxTerm;
  public static int errMinTerm = R.string.errMinTerm;
  /**
   * Separate resources back errorAmountFinancedSuffix and errorAmountFinancedTooLow, so editing
   * one text leaves the other unchanged.
   */
  public static int errorAmountFinancedSuffix = R.string.errorAmountFinancedSuffix;
  public static int errorAmountFinancedTooLow = R.string.errorAmountFinancedTooLow;
  public static int errorInterestRateTooHigh = R.string.errorInterestRateTooHigh;
  public static int errorPriceZero = R.string.errorPriceZero;
  public static int errorSalesTaxRateTooHigh = R.string.errorSalesTaxRateTooHigh;
  public static int errorTermTooLong = R.string.errorTermTooLong;
  public static int errorTermTooShort = R.string.errorTermTooShort;
  /**
   * errPayment and errPaymentZero, like the other err and error ids, are looked up independently;
   * choosing between them is up to the caller.
   */
  public static int errPayment = R.string.errPayment;
  public static int errPaymentZero = R.string.errPaymentZero;
  public static int errTerm = R.string.errTerm;
  public static int feesHelp = R.string.feesHelp;
  public static int helpCar = R.string.helpCar;
  public static int helpDownPayment = R.string.helpDownPayment;
  public static int helpFees = R.string.helpFees;
  public static int helpInterest = R.string.helpInterest;
  public static int helpLoan = R.string.helpLoan;
  public static int helpMisc = R.string.helpMisc;
  public static int helpPayment = R.string.helpPayment;
  public static int helpPrice = R.string.helpPrice;
  public static int helpRebate = R.string.helpRebate;
  public static int helpTax = R.string.helpTax;
  public static int helpTerm = R.string.helpTerm;
  public static int helpTotalFinanced = R.string.helpTotalFinanced;
  public static int helpTotalInterest = R.string.helpTotalInterest;
  public static int helpTotalPayments = R.string.helpTotalPayments;
  public static int helpTotalTax = R.string.helpTotalTax;
  public static int helpTradeIn = R.string.helpTradeIn;
  public static int interestHelp = R.string.interestHelp;
  /**
   * Prefix and suffix ids such as interestRateTooHighPrefix are separate resources too; any
   * joining with numbers is left to the code that reads them.
   */
  public static int interestRateTooHighPrefix = R.string.interestRateTooHighPrefix;
  public static int invalidInterestMessage = R.string.invalidInterestMessage;
  public static int invalidPrice = R.string.invalidPrice;
  public static int invalidPriceMessage = R.string.invalidPriceMessage;
  public static int invalidRate = R.string.invalidRate;
  public static int invalidTerm = R.string.invalidTerm;
  public static int invalidTermMessage = R.string.invalidTermMessage;
  public static int loanAmountTooSmallPrefix = R.string.loanAmountTooSmallPrefix;
  public static int loanAmountTooSmallSuffix = R.string.loanAmountTooSmallSuffix;
  public static int loanBelowPrefix = R.string.loanBelowPrefix;
  public static int loanBelowSuffix = R.string.loanBelowSuffix;
  public static int loanHelp = R.string.loanHelp;
  /**
   * Limit values such as maxApr, maxInterestRate and maxRate each point to their own resource, so
   * a limit changed in one does not reach the others.
   */
  public static int maxApr = R.string.maxApr;
  public static int maxInterestRate = R.string.maxInterestRate;
  public static int maxRate = R.string.maxRate;
  public static int maxSalesTax = R.string.maxSalesTax;
  public static int maxSalesTaxRate = R.string.maxSalesTaxRate;
  public static int maxTax = R.string.maxTax;
  public static int maxTerm = R.string.maxTerm;
  public static int maxTermYears = R.string.maxTermYears;
  /**
   * The same holds for the minimum ids: minAmountFinanced, minLoanAmount, minTerm, minTermMonths
   * and minTermYears are five independent resources.
   */
  public static int minAmountFinanced = R.string.minAmountFinanced;
  public static int minLoanAmount = R.string.minLoanAmount;
  public static int minTerm = R.string.minTerm;
  public static int minTermMonths = R.string.minTermMonths;
  public static int minTermYears = R.string.minTermYears;
  public static int miscHelp = R.string.miscHelp;
  public static int noPriceMessage = R.string.noPriceMessage;
  public static int paymentHelp = R.string.paymentHelp;
  public static int priceHelp = R.string.priceHelp;
  public static int priceRequired = R.string.priceRequired;
  public static int rateTooHighPrefix = R.string.rateTooHighPrefix;
  /**
   * getString throws Resources.NotFoundException if the current configuration has no value for an
   * id, for instance when a resource exists only under a qualified folder.
   */
  public static int rebateExceedsPrice = R.string.rebateExceedsPrice;
  public static int rebateHelp = R.string.rebateHelp;
  public static int salesTaxHelp = R.string.salesTaxHelp;
  public static int salesTaxRateTooHighPrefix = R.string.salesTaxRateTooHighPrefix;
  public static int taxHelp = R.string.taxHelp;
  public static int taxTooHighPrefix = R.string.taxTooHighPrefix;
  public static int termHelp = R.string.termHelp;
  public static int termTooLongPrefix = R.string.termTooLongPrefix;
  public static int termTooShortPrefix = R.string.termTooShortPrefix;
  public static int totalFinancedHelp = R.string.totalFinancedHelp;
  public static int totalInterestHelp = R.string.totalInterestHelp;
  public static int totalPaymentsHelp = R.string.totalPaymentsHelp;
  public static int totalSalesTaxHelp = R.string.totalSalesTaxHelp;
  public static int tradeInHelp = R.string.tradeInHelp;
  /**
   * The weekly ids mirror the biWeekly ids at the top of this list one for one: error, help,
   * payment help and unavailable.
   */
  public static int weeklyError = R.string.weeklyError;
  public static int weeklyHelp = R.string.weeklyHelp;
  public static int weeklyPaymentHelp = R.string.weeklyPaymentHelp;
  public static int weeklyUnavailable = R.string.weeklyUnavailable;
  /**
   * zero and zeroAmount are distinct resources, each with its own id.
   */
  public static int zero = R.string.zero;
  public static int zeroAmount = R.string.zeroAmount;
}
