/*
 * Feeds an expandable list from a list of lists of Epiboly records. Each inner list is one group:
 * its header shows the uppercased first letter of its first entry's name, and each entry becomes a
 * contact row with name, department, mobile, masked ID number and photo. Rows are recycled through
 * a ViewHolder kept in the view's tag, so every bind must overwrite each text, image and click
 * listener. Tapping the photo opens the big-photo screen through the fragment, and tapping the
 * more icon opens a popup to call, message or dial the emergency number.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.Epiboly;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.EpibolyBigPhotoActivity;
import com.velvenor.manageproject.ui.EpibolyListFragment;
import com.velvenor.manageproject.utils.CircleTransform;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;

public class EpibolyAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    /**
     * The outer index is the group position and the inner index is the child position. The
     * constructor keeps the caller's list by reference, and the getters index it directly, so an
     * out-of-range position throws IndexOutOfBoundsException.
     */
    private final ArrayList<ArrayList<Epiboly>> groups;
    private final Context context;
    /**
     * Used only to launch the big-photo screen through BaseVolleyActivity.newInstance.
     */
    private EpibolyListFragment fragment;

    public EpibolyAdapter(Context context, ArrayList<ArrayList<Epiboly>> groups,
                          EpibolyListFragment fragmet) {
        this.context = context;
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
        this.fragment = fragmet;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItems(groupPosition);
    }

    /**
     * Typed form of getGroup. It returns the live inner list, so changes made to it show in the
     * adapter.
     */
    public ArrayList<Epiboly> getGroupItems(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getEpibolyAt(groupPosition, childPosition);
    }

    public Epiboly getEpibolyAt(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).get(childPosition);
    }

    /**
     * Every group and child id is 0, and hasStableIds reports false, so the list view does not
     * treat ids as identifying items.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * The header caches its title TextView itself as the tag instead of using a holder object.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            parent) {
        TextView titleView;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_group, null);
            titleView = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(titleView);
        } else {
            titleView = (TextView) convertView.getTag();
        }

        // This guard covers a null or empty outer list and a null or empty group, so get(0) is
        // never called on an empty group and the header shows empty text instead.
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null ||
                groups.get(groupPosition).size() == 0) {
            titleView.setText("");
        } else {
            // For example, if FirstLetterUtil.getFirstLetter returns "w" for the first name, the
            // header reads "W".
            titleView.setText(FirstLetterUtil.getFirstLetter(groups.get(groupPosition).get(0)
                    .getName()).toUpperCase());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View
            convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // without attaching the row. The cast requires the layout's root to be a LinearLayout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_company_contact, parent, false);
            holder = ViewHolder.bind((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each field is set on every bind, and blank values fall back to the placeholder text, so
        // a recycled row never keeps the previous entry's text.
        final Epiboly epiboly = groups.get(groupPosition).get(childPosition);
        holder.nameView.setText(epiboly.getName());
        holder.deptView.setText(MyStringUtil.isBlank(epiboly.getDeptName()) ? "暂无信息" : epiboly
                .getDeptName());
        holder.phoneView.setText(MyStringUtil.isBlank(epiboly.getMobile()) ? "暂无信息" : epiboly
                .getMobile());
        // The ID number is masked before display. If the masked result is blank, the placeholder
        // is shown instead.
        String number = MyStringUtil.maskString(epiboly.getIdNumber(), 3, 4, "*");
        holder.idNumberView.setText(MyStringUtil.isBlank(number) ? "暂无信息" : number);
        // The photo is loaded only for a non-blank picture value. DiskCacheStrategy.ALL caches
        // both the source and the circle-transformed image. The load URL is also the big-photo URL.
        if (!MyStringUtil.isBlank(epiboly.getPicture())) {
            // The photos' server is the setting "URL_EPIBOLY_FILES", whose default is the fixed address.
            final String pictureUrl = SharedPreferencesUtil.getString(context, "URL_EPIBOLY_FILES", "http://files.example")
                    + "/Util/FileDownUploadController/fileDown.ht?get=get&selcurFile=" + epiboly.getPicture();
            Glide.with(context).load(pictureUrl).transform(new
                    CircleTransform(context)).placeholder(R.drawable.ic_people_160)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_people_160)
                    .into(holder.logoView);
            // This listener captures this row's URL. It replaces any listener left by the row's
            // previous entry.
            holder.logoView.setOnClickListener(view -> {
                BaseParams params = new BaseParams();
                params.setId(pictureUrl);
                BaseVolleyActivity.newInstance(fragment, EpibolyBigPhotoActivity.class, params,
                        0);
            });
        } else {
            // Clearing the view cancels any Glide load still pending from the row's previous
            // entry, so a late image cannot replace the default icon. The click listener is
            // removed so that a row without a picture opens nothing.
            Glide.clear(holder.logoView);
            holder.logoView.setImageResource(R.drawable.ic_people_160);
            holder.logoView.setOnClickListener(null);
        }
        // The entry is stored in the icon's tag and read back at click time, so the menu always
        // uses the entry last bound to this recycled view. Any other tag makes the click do
        // nothing.
        holder.moreView.setTag(epiboly);
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(view.getTag() instanceof Epiboly)) {
                    return;
                }
                Epiboly epiboly = (Epiboly) view.getTag();
                showCallMenu(view, epiboly);
            }
        });
        return holder.rootLayout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns false whatever the number of groups.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Does nothing for a null view or entry. Both numbers are read once, when the menu is built.
     * Each item checks that its own number is not blank; otherwise it shows the numberException
     * toast and returns false, so the click counts as unhandled.
     */
    private void showCallMenu(View view, final Epiboly epiboly) {
        if (view == null || epiboly == null) {
            return;
        }
        final String mobile = epiboly.getMobile();
        final String emergencyCall = epiboly.getEmergencyCall();
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.menu_call_message_emergency);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // 呼叫
                    case R.id.menu_item_call:
                        if (MyStringUtil.isBlank(mobile)) {
                            ToastUtil.showToastResource(R.string.numberException);
                            return false;
                        }
                        // ACTION_CALL places the call at once and needs the CALL_PHONE permission.
                        // A SecurityException or a missing handler is caught and only logged, and
                        // the item still returns true.
                        try {
                            Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri
                                    .parse("tel:" + mobile));
                            context.startActivity(dialIntent);
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                        break;

                    // 短信
                    case R.id.menu_item_message:
                        if (MyStringUtil.isBlank(mobile)) {
                            ToastUtil.showToastResource(R.string.numberException);
                            return false;
                        }
                        // ACTION_SENDTO with an "smsto:" URI opens a messaging app addressed to
                        // the mobile number. A failure is only logged.
                        try {
                            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
                                    + mobile));
                            context.startActivity(smsIntent);
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                        break;
                    case R.id.menu_item_emergency:
                        if (MyStringUtil.isBlank(emergencyCall)) {
                            ToastUtil.showToastResource(R.string.numberException);
                            return false;
                        }
                        // Uses the same direct-call path as the first item, with emergencyCall in
                        // place of the mobile number.
                        try {
                            Intent dialIntentEmergency = new Intent(Intent.ACTION_CALL, Uri
                                    .parse("tel:" + emergencyCall));
                            context.startActivity(dialIntentEmergency);
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                        break;
                    // Any other menu id is reported as not handled.
                    default:
                        return false;
                }
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Holds the row's child views, looked up once at inflation, so that rebinding does not repeat
     * findViewById.
     */
    private static class ViewHolder {
        final LinearLayout rootLayout;
        final TextView nameView;
        final TextView deptView;
        final TextView phoneView;
        final TextView idNumberView;
        final ImageView logoView;
        final ImageView
                moreView;

        /**
         * The parameter order (logo before phone) differs from the field order. bind passes its
         * arguments in this constructor order, and both must be kept in step.
         */
        private ViewHolder(LinearLayout rootLayout, TextView nameView, TextView deptView,
                           ImageView logoView, TextView phoneView, TextView idNumberView,
                           ImageView moreView) {
            this.rootLayout = rootLayout;
            this.nameView = nameView;
            this.deptView = deptView;
            this.phoneView = phoneView;
            this.idNumberView = idNumberView;
            this.logoView = logoView;
            this.moreView = moreView;
        }

        /**
         * The layout ids do not match their use: tv_memberName holds the department and
         * tv_projectName holds the masked ID number.
         */
        public static ViewHolder bind(LinearLayout linearLayout) {
            TextView nameView = (TextView) linearLayout.findViewById(R.id.tv_name_searchPerson);
            TextView deptView = (TextView) linearLayout.findViewById(R.id.tv_memberName);
            TextView phoneView = (TextView) linearLayout.findViewById(R.id.tv_phone);
            TextView idNumberView = (TextView) linearLayout.findViewById(R.id.tv_projectName);
            ImageView logoView = (ImageView) linearLayout.findViewById(R.id.iv_logo);
            ImageView
                    moreView = (ImageView) linearLayout.findViewById(R.id.iv_more);
            return new ViewHolder(linearLayout, nameView, deptView, logoView, phoneView,
                    idNumberView, moreView);
        }
    }
}
