/*
 * Defines the fixed bill categories as parallel arrays: for spending and for income, a normal icon
 * array, a _sel icon array and a label array share one index per category.
 */
package com.zq.lovers_tally;

public class BillType {
    //支出的图标
    public static final int[] SpendingIcon1 = {R.drawable.icon_bill_list_1,R.drawable.icon_bill_list_2,
            R.drawable.icon_bill_list_3,R.drawable.icon_bill_list_4,R.drawable.icon_bill_list_5,
            R.drawable.icon_bill_list_6,R.drawable.icon_bill_list_7,R.drawable.icon_bill_list_8,
            R.drawable.icon_bill_list_9,R.drawable.icon_bill_list_10,R.drawable.icon_bill_list_11,
            R.drawable.icon_bill_list_12,R.drawable.icon_bill_list_13,R.drawable.icon_bill_list_14};

    /**
     * Same order as SpendingIcon1, holding the _sel variant of each icon, so index i gives the two
     * icons of one category.
     */
    public static final int[] SpendingIcon2 = {R.drawable.icon_bill_list_1_sel,R.drawable.icon_bill_list_2_sel,
            R.drawable.icon_bill_list_3_sel,R.drawable.icon_bill_list_4_sel,R.drawable.icon_bill_list_5_sel,
            R.drawable.icon_bill_list_6_sel,R.drawable.icon_bill_list_7_sel,R.drawable.icon_bill_list_8_sel,
            R.drawable.icon_bill_list_9_sel,R.drawable.icon_bill_list_10_sel,R.drawable.icon_bill_list_11_sel,
            R.drawable.icon_bill_list_12_sel,R.drawable.icon_bill_list_13_sel,R.drawable.icon_bill_list_14_sel};

    /**
     * Fourteen labels; entry i names the category drawn by SpendingIcon1[i] and SpendingIcon2[i],
     * so all three arrays must keep the same length and order.
     */
    public static final String[] SpendingString = {"餐饮","交通","住房","美容","服饰","旅行","娱乐","生活","医疗","通讯","礼物","办公","购物","其他"};


    //收入的图标
    public static final int[] IncomeIcon1 = {R.drawable.icon_bill_list_15,R.drawable.icon_bill_list_16,
            R.drawable.icon_bill_list_17,R.drawable.icon_bill_list_18, R.drawable.icon_bill_list_14};

    public static final int[] IncomeIcon2 = {R.drawable.icon_bill_list_15_sel,R.drawable.icon_bill_list_16_sel,
            R.drawable.icon_bill_list_17_sel,R.drawable.icon_bill_list_18_sel,R.drawable.icon_bill_list_14_sel};

    public static final String[] IncomeString = {"工资","兼职","红包","奖金","其他"};
}
