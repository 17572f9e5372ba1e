/*
 * Lets the shop owner pick service categories from a three-level tree held in TypeBean lists: one
 * first-level type, at most two second-level types, and any number of third-level labels. Request
 * 1001 fetches the tree. If a ShopBean came in the extra, its saved choices are re-checked;
 * otherwise the first first-level item is preselected. Each column's click listener flips check
 * flags and feeds the next column, and the Save button gathers the checked items into type_one_id,
 * type_id and lable and sends them as request 1002. A successful save returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me.service;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.apply.ShopBean;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.type.TypeBean;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.adapter.Type1Adapter;
import com.drametor.gardenfreeapp.ui.adapter.Type2Adapter;
import com.drametor.gardenfreeapp.ui.adapter.Type3Adapter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务品类
 */
public class ServiceTypeActivity extends BaseActivity {

    @BindView(R.id.lv_type_1)
    RecyclerView lvType1;
    @BindView(R.id.lv_type_2)
    RecyclerView lvType2;
    @BindView(R.id.lv_type_3)
    RecyclerView lvType3;
    /**
     * Shop passed by the caller under "extra". When it is null, the screen starts from defaults
     * instead of restoring earlier choices.
     */
    private ShopBean bean;

    private int type_one_id;
    private String type_id;
    private String lable;

    /**
     * Backing data for columns 1, 2 and 3. list2 and list3 are replaced with the children of
     * whichever item was chosen in the column before.
     */
    List<TypeBean> list1 = new ArrayList<>();
    List<TypeBean> list2 = new ArrayList<>();
    List<TypeBean> list3 = new ArrayList<>();

    private String shopId = AuthManager.getAuth().getShop_id();

    Type1Adapter type1Adapter;
    Type2Adapter type2Adapter;
    Type3Adapter type3Adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_type;
    }

    @Override
    public void initView() {
        setTitle("服务品类");
        bean = getIntent().getParcelableExtra("extra");

        // On save, type_one_id becomes the id of the last checked first-level item, and it keeps
        // its previous value if none is checked.
        showRightText("保存", view -> {
            if (!list1.isEmpty()) {
                for (TypeBean bean : list1) {
                    if (bean.isCheck()) {
                        type_one_id = bean.getId();
                    }
                }
            }

            // Only checked second-level items contribute: their ids go to list, and the names of
            // their checked children go to list_lable. For example, with items 3 and 7 checked and
            // child "A" checked under 3, list is ["3","7"] and list_lable is ["A"]. A checked
            // child under an unchecked item is left out.
            List<String> list = new ArrayList<>();
            List<String> list_lable = new ArrayList<>();
            for (TypeBean bean : list2) {
                if (bean.isCheck()) {
                    list.add(bean.getId() + "");
                    for (TypeBean typeBean : bean.getType_list()) {
                        if (typeBean.isCheck()) {
                            list_lable.add(typeBean.getType_name());
                        }
                    }

                }
            }
            // Both lists become single strings through UIUtils.getStringSplitValue, the form that
            // the restore step splits back with getListStringSplitValue.
            type_id = UIUtils.getStringSplitValue(list);
            lable = UIUtils.getStringSplitValue(list_lable);

            LogUtils.e("类型1", type_one_id);
            LogUtils.e("类型2", type_id);
            LogUtils.e("类型3", lable);

            callBack(HttpCent.saveType(shopId, type_one_id, type_id, lable), 1002);
        });


        callBack(HttpCent.shopType(), 1001);

        RefreshUtils.initList(lvType1);
        RefreshUtils.initList(lvType2);
        RefreshUtils.initList(lvType3);

        type1Adapter = new Type1Adapter();
        lvType1.setAdapter(type1Adapter);
        // Single choice: only the tapped first-level item stays checked, and column 2 switches to
        // its children.
        type1Adapter.setOnItemClickListener((adapter, view, position) -> {
            List<TypeBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }

            type1Adapter.setNewData(list);

            list2 = list.get(position).getType_list();
            type2Adapter.setNewData(list2);
            // Column 3 is replaced only when the first second-level item has children; otherwise
            // it keeps what it showed before.
            if (list2.size() > 0) {
                if (list2.get(0).getType_list().size() > 0) {
                    list3 = list2.get(0).getType_list();
                    type3Adapter.setNewData(list3);
                }
            }
        });

        type2Adapter = new Type2Adapter();
        lvType2.setAdapter(type2Adapter);
        // Counts the checked second-level items before toggling the tapped one, so the selection
        // can be capped at two.
        type2Adapter.setOnItemClickListener((adapter, view, position) -> {
            List<TypeBean> list = adapter.getData();
            List<TypeBean> select_list = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    select_list.add(list.get(i));
                }
            }

            // Checking a new item is refused with a toast once two are already checked, while
            // unchecking is always allowed. Any allowed toggle shows the tapped item's children in
            // column 3. For example, with A and B checked, tapping C only shows the toast, and
            // tapping A unchecks it and shows A's children.
            if (!list.get(position).isCheck()) {
                if (select_list.size() >= 2) {
                    MyToast.show("最多选择2类");
                } else {
                    list.get(position).setCheck(!list.get(position).isCheck());
                    list3 = list.get(position).getType_list();
                    type3Adapter.setNewData(list3);
                }
            } else {
                list.get(position).setCheck(!list.get(position).isCheck());
                list3 = list.get(position).getType_list();
                type3Adapter.setNewData(list3);
            }

            type2Adapter.setNewData(list);
        });

        type3Adapter = new Type3Adapter();
        lvType3.setAdapter(type3Adapter);
        // Third-level labels toggle freely with no limit.
        type3Adapter.setOnItemClickListener((adapter, view, position) -> {
            List<TypeBean> list = adapter.getData();
            list.get(position).setCheck(!list.get(position).isCheck());

            type3Adapter.setNewData(list);
        });
    }

    @Override
    public void onSucess(Object result, int what) {
        super.onSucess(result, what);
        switch (what) {
            case 1001:
                list1 = JSONObject.parseArray(result.toString(), TypeBean.class);
                // No saved shop: check the first first-level item, show its children in column 2,
                // and show the first second-level item's children in column 3. Nothing below level
                // one is checked.
                if (bean == null) {
                    if (list1.size() > 0) {
                        list1.get(0).setCheck(true);
                        type1Adapter.setNewData(list1);

                        if (list1.get(0).getType_list() != null) {
                            list2 = list1.get(0).getType_list();
                            if (list2.size() > 0) {
                                type2Adapter.setNewData(list2);

                                list3 = list2.get(0).getType_list();
                                if (list3.size() > 0) {
                                    type3Adapter.setNewData(list3);
                                }
                            }
                        }
                    }
                } else {
                    // Restore: find the first-level item whose id equals the shop's type_one_id
                    // and check each of its children whose id appears in the shop's type_id. Under
                    // those children, check the labels whose names appear in the shop's label.
                    // Every value split from type_id must parse as an integer, or Integer.valueOf
                    // throws. list3 ends up as the children of the last matched second-level item.
                    boolean isSelect = false;
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).getId() == bean.getType_one_id()) {
                            list1.get(i).setCheck(true);

                            list2 = list1.get(i).getType_list();
                            for (int j = 0; j < list2.size(); j++) {
                                for (String s : UIUtils.getListStringSplitValue(bean.getType_id())) {
                                    if (list2.get(j).getId() == Integer.valueOf(s)) {
                                        list2.get(j).setCheck(true);
                                        list3 = list2.get(j).getType_list();
                                        for (int k = 0; k < list3.size(); k++) {
                                            for (String lable : UIUtils.getListStringSplitValue(bean.getLabel())) {
                                                if (list3.get(k).getType_name().equals(lable)) {
                                                    list3.get(k).setCheck(true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            isSelect = true;
                        }
                    }

                    // No first-level id matched, so the screen falls back to the same defaults
                    // used for a new shop.
                    if (!isSelect) {
                        if (list1.size() > 0) {
                            list1.get(0).setCheck(true);
                            type1Adapter.setNewData(list1);

                            if (list1.get(0).getType_list() != null) {
                                list2 = list1.get(0).getType_list();
                                if (list2.size() > 0) {
                                    type2Adapter.setNewData(list2);

                                    list3 = list2.get(0).getType_list();
                                    if (list3.size() > 0) {
                                        type3Adapter.setNewData(list3);
                                    }
                                }
                            }
                        }
                    }

                    // Pushes the restored lists to all three columns. In the fallback case this
                    // repeats data that was already set.
                    type1Adapter.setNewData(list1);
                    type2Adapter.setNewData(list2);
                    type3Adapter.setNewData(list3);

                }
                break;

            case 1002:
                MyToast.show("保存成功");
                // Hands back the launching intent with RESULT_OK, and on that result
                // ServiceManageActivity reloads the shop detail.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    public void initData() {

    }
}
