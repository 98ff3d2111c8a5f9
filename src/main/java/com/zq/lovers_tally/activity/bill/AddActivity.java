/*
 * Lets the user record a new bill or edit a stored one. Two tabs hold spending and income category
 * grids, and tapping a category calls showPop, which opens a bottom calculator popup. Each key
 * goes through sum, which builds an expression in sb; OK evaluates it, formats it to two decimals
 * and hands it to save. Without a "billId" extra, save writes a new Bill at once and resets the
 * input. With one, getSQLData loads that bill, later changes only touch it in memory, and the exit
 * button stores it and returns RESULT_OK.
 */
package com.zq.lovers_tally.activity.bill;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zq.lovers_tally.BillType;
import com.zq.lovers_tally.basic.BasicActivity;
import com.zq.lovers_tally.databinding.ActivityBillAddBinding;
import com.zq.lovers_tally.databinding.PopBillCalculatorBinding;
import com.zq.lovers_tally.sql.Bill;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class AddActivity extends BasicActivity<ActivityBillAddBinding> {

    /**
     * Expression typed on the calculator, such as "12.5+3"; after OK it holds the formatted
     * result, e.g. "15.50", until it is reset.
     */
    private StringBuilder sb;
    private PopupWindow pop;
    private PopBillCalculatorBinding popBinding;
    /**
     * 1 for income, 2 for spending, as passed to showPop; copied onto new bills by save.
     */
    private int type;
    /**
     * True while the current operand may still take a decimal point; "." clears it, and "+", "-",
     * "del" and a finished save set it back.
     */
    private boolean dian = true;
    /**
     * Date given to new bills; starts as now and is replaced by the date picker's choice.
     */
    private Date date;
    /**
     * Digits typed into the current operand before any point; the seventh is refused, e.g. after
     * "123456" a "7" shows the length toast and is dropped. After a point each digit resets it to
     * 0, so decimals are not counted.
     */
    private int number = 0;
    /**
     * Category index into the BillType arrays chosen in the grid, stored as the bill's species.
     */
    private int position = 0;
    private boolean isEdit = false;
    /**
     * -1 means a new bill; otherwise the id of the row being edited.
     */
    private int billId = -1;
    /**
     * Stored bill being edited; only set by getSQLData when a row with billId exists.
     */
    private Bill bill;

    @Override
    protected ActivityBillAddBinding getViewBinding() {
        return ActivityBillAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        sb = new StringBuilder();
        date = new Date();
        setTabVp();
        // getSQLData must run before setPop, which reads isEdit and bill to show the stored date and
        // note.
        if (getIntent().hasExtra("billId")) {
            billId = getIntent().getIntExtra("billId", -1);
            getSQLData();
        }
        setPop();


        // In edit mode the note is copied into the bill, it is written by id, the calculator state
        // is reset and RESULT_OK lets the caller reload; in new mode the screen just closes.
        vb.exit.setOnClickListener(v -> {
            if (isEdit) {
                bill.setNote(popBinding.note.getText().toString());
                bill.updateAll("id = ?", String.valueOf(billId));

                if (bill.save()) {
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                }

                dian = true;
                number = 0;
                sb.delete(0, sb.length());
                date = new Date(System.currentTimeMillis());//设置当前时间
                popBinding.timeText.setText("今天");
                pop.dismiss();

                setResult(RESULT_OK);
            }
            finish();
        });
    }

    private void setTabVp() {
        // Page 0 is spending and page 1 income, matching the titles array; the same fragment
        // instances are handed out by index.
        Fragment[] fragments = {new SpendingFragment(), new IncomeFragment(),};
        String[] titles = new String[]{"支出", "收入",};
        vb.vp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        // Tab labels come from titles by page index; attach needs the pager adapter already set,
        // which is why it follows setAdapter.
        new TabLayoutMediator(vb.tab, vb.vp2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    private void getSQLData() {
        if (billId != -1) {
            // Edit mode is set before the lookup, and the header shows the stored icon, category
            // name and amount with the exit button turned into a save button.
            isEdit = true;
            vb.editLayout.setVisibility(View.VISIBLE);
            List<Bill> list = LitePal.where("id = ?", String.valueOf(billId)).find(Bill.class);
            if (list.size() > 0) {
                bill = list.get(0);
                // Type 1 selects the income arrays, anything else the spending ones; species
                // indexes that array.
                vb.editImg.setImageResource(bill.getType() == 1 ? BillType.IncomeIcon1[bill.getSpecies()] : BillType.SpendingIcon1[bill.getSpecies()]);
                vb.editText.setText(bill.getType() == 1 ? BillType.IncomeString[bill.getSpecies()] : BillType.SpendingString[bill.getSpecies()]);
                vb.editMoney.setText(String.valueOf(bill.getMoney()));
                vb.exit.setText("保存");
            }
        }
    }

    /**
     * type is 1 from IncomeFragment and 2 from SpendingFragment; position is the grid index into
     * the matching BillType arrays. In edit mode the bill changes in memory only.
     */
    public void showPop(int type, int position) {
        // The popup is shown on every category tap, in both modes; type and position then record
        // the latest choice.
        pop.showAtLocation(vb.getRoot(), Gravity.BOTTOM, 0, 0);
        this.type = type;//设置选择类型
        this.position = position;//选择了什么
        if (isEdit) {//是修改模式
            //更新新选择的样式
            vb.editImg.setImageResource(type == 1 ? BillType.IncomeIcon1[position] : BillType.SpendingIcon1[position]);
            vb.editText.setText(type == 1 ? BillType.IncomeString[position] : BillType.SpendingString[position]);

            //重新设置类型
            bill.setType(type);
            bill.setSpecies(position);
        }
    }

    public void setPop() {
        popBinding = PopBillCalculatorBinding.inflate(getLayoutInflater());
        // The last argument makes the popup focusable, so its note field can take keyboard input.
        pop = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        popBinding.num0.setOnClickListener(v -> sum("0"));
        popBinding.num1.setOnClickListener(v -> sum("1"));
        popBinding.num2.setOnClickListener(v -> sum("2"));
        popBinding.num3.setOnClickListener(v -> sum("3"));
        popBinding.num4.setOnClickListener(v -> sum("4"));
        popBinding.num5.setOnClickListener(v -> sum("5"));
        popBinding.num6.setOnClickListener(v -> sum("6"));
        popBinding.num7.setOnClickListener(v -> sum("7"));
        popBinding.num8.setOnClickListener(v -> sum("8"));
        popBinding.num9.setOnClickListener(v -> sum("9"));
        popBinding.numAdd.setOnClickListener(v -> sum("+"));
        popBinding.numMinus.setOnClickListener(v -> sum("-"));
        popBinding.numPoint.setOnClickListener(v -> sum("."));
        popBinding.numDel.setOnClickListener(v -> sum("del"));
        popBinding.time.setOnClickListener(v -> {
            DatePicker picker = new DatePicker(activity);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);//展示年月日
            // The picker offers days from 2021-10-01 to 2050-12-31 and opens on today.
            wheelLayout.setRange(DateEntity.target(2021, 10, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
            wheelLayout.setResetWhenLinkage(false);
            picker.setOnDatePickedListener((year, month, day) -> {
                /*选择日期处理**/
                Calendar instance = Calendar.getInstance();
                // clear() zeroes the time fields, so date is the start of the chosen day, not the
                // current time on it.
                instance.clear();
                instance.set(year, month - 1, day);//月要-1
                date = instance.getTime();

                //设置显示时间
                String s = (month) + "-" + day;
                popBinding.timeText.setText(s);

                if (isEdit) {
                    //说明时修改模式，需要更新Bill 数据
                    bill.setDate(TimeUtils.date2String(date));
                }
            });
            // The two edit-mode steps below need bill set, which is why initView calls getSQLData
            // first; substring(5, 10) takes the month-day part of a yyyy-MM-dd string.
            picker.show();
        });
        popBinding.numOk.setOnClickListener(v -> sum("OK"));


        if (isEdit) {
            Log.e(TAG, "setPop: " + bill.getDate().substring(5, 10));
            popBinding.timeText.setText(bill.getDate().substring(5, 10));
            popBinding.note.setText(bill.getNote());
        }
    }

    //计算方法
    public void sum(String str) {
        switch (str) {
            case "+":
            case "-":
                //如果输入的是加减，且长度大于0，给输入框添加加减
                if (sb.length() > 0) {
                    sb.append(str);
                }
                //清空输入数据变动次数
                number = 0;
                //表示新数据输入，添加小数点
                dian = true;
                break;
            case ".":
                //如果输入的是点，且长度大于0，则输入。长度为0，则添加0. 并将dian 按钮变为false
                if (dian) {
                    if (sb.length() > 0) {
                        sb.append(str);
                    } else {
                        sb.append("0.");
                    }
                    dian = false;
                }
                break;
            case "0":
                //先判断 dian 存在
                if (dian) {
                    //存在，说明没有添加小数点，记录（sb）字符长度
                    number++;
                } else {
                    number = 0;
                }

                //判断（sb）字符长度，输入超过六位时，不赋值
                if (number > 6) {
                    ToastUtils.make().show("长度过大");
                    return;
                }

                // A zero typed into an empty expression is not stored, so the display stays "0".
                if (sb.length() > 0) {
                    sb.append("0");
                }
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
                //先判断 dian 存在
                if (dian) {
                    //存在，说明没有添加小数点，记录（sb）字符长度
                    number++;
                } else {
                    number = 0;
                }

                //判断（sb）字符长度，输入超过六位时，不赋值
                if (number > 6) {
                    ToastUtils.make().show("长度过大");
                    return;
                }
                sb.append(str);
                break;
            case "OK":
                //先判断是不是空文本
                if (sb.length() > 0) {
                    try {
                        //追加等号，作为最后一个数的结束标志
                        sb.append("=");
                        //定义计算结果
                        double res = 0;

                        boolean key = true;//表示加，flase 表示减
                        //临时变量
                        StringBuilder temp = new StringBuilder();

                        //加号标志位
                        boolean isAdd;
                        //减号标志位
                        boolean isMinus;
                        //是否等于标志位
                        boolean isEqual;
                        // Trace for "12.5-3+1=": 12.5 is added because key starts true, "-" sets
                        // key false, 3 is subtracted giving 9.5, "+" sets key true, and at "=" 1
                        // is added giving 10.5, formatted as "10.50".
                        for (int i = 0; i < sb.toString().length(); i++) {

                            //保存字符
                            char ch = sb.toString().charAt(i);

                            //是数字,添加进去
                            if ((ch >= '0' && ch <= '9')) {
                                temp.append(ch);
                                continue;
                            }

                            //是'.',添加进去
                            if (ch == '.') {
                                temp.append(ch);
                                continue;
                            }

                            //是否有 '+''-''='
                            //如果三个都没有，继续下一次
                            isAdd = ch == '+';
                            isMinus = ch == '-';
                            isEqual = ch == '=';
                            if (!(isAdd | isMinus | isEqual)) {
                                continue;
                            }
                            //有执行运算
                            if (key) {
                                //是加
                                res += Double.parseDouble(temp.toString());
                            } else {
                                //是减
                                res -= Double.parseDouble(temp.toString());
                            }

                            //更改标志位
                            if (ch == '+') {
                                key = true;
                            } else {
                                key = false;
                            }

                            //清空temp
                            temp.delete(0, temp.length());
                        }
                        //将sb 清空
                        sb.delete(0, sb.length());

                        //格式化结果
                        DecimalFormat df = new DecimalFormat("#0.00");

                        //追加格式化后的结果
                        sb.append(df.format(res));

                        // save parses the formatted text back into a double, so sb must hold only
                        // the result here.
                        save();

                    } catch (Exception e) {
                        // An operand that fails to parse, e.g. after a trailing "+", ends OK here;
                        // save() is not reached and the "=" is taken off so typing can go on.
                        Log.e(TAG, "计算出错: " + e.toString());
                        sb.deleteCharAt(sb.length() - 1);
                    }
                }
                break;
            case "del":
                // Clears the whole expression, not just the last character.
                sb.delete(0, sb.length());
                //设计小数点
                dian = true;
                //清空长度
                number = 0;
                break;
        }

        //设置结果
        if (sb.length() > 0) {
            popBinding.num.setText(sb.toString());
        } else {
            popBinding.num.setText("0");
        }
    }

    /**
     * 保存方法
     */
    private void save() {
        if (isEdit) {
            //说明是修改模式，需要给金额赋值
            vb.editMoney.setText(sb.toString());
            bill.setMoney(Double.parseDouble(sb.toString()));
        } else {
            // This local bill is separate from the field used in edit mode.
            Bill bill = new Bill();
            bill.setType(type);
            bill.setNote(popBinding.note.getText().toString());
            bill.setDate(TimeUtils.date2String(date));
            bill.setMoney(Double.parseDouble(sb.toString()));
            bill.setSpecies(position);

            if (bill.save()) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            dian = true;
            number = 0;
            sb.delete(0, sb.length());
            // Resetting date to now keeps it in step with the "今天" label set next.
            date = new Date(System.currentTimeMillis());//设置当前时间
            popBinding.timeText.setText("今天");
            pop.dismiss();
        }
    }
}
