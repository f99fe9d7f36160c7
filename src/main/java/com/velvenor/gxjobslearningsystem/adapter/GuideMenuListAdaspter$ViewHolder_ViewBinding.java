/*
 * Connects a GuideMenuListAdaspter.ViewHolder to the views of one inflated row and later
 * disconnects them. The constructor resolves each view id in the row view and writes it into the
 * matching holder field. unbind reverses that by nulling the same fields. One instance serves one
 * holder, and unbind may run only once.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class GuideMenuListAdaspter$ViewHolder_ViewBinding implements Unbinder {
    private GuideMenuListAdaspter.ViewHolder target;

    /**
     * Every lookup goes through findRequiredViewAsType. A row layout that lacks one of these ids,
     * or holds a view of another type, stops the binding with an exception whose message names the
     * field, rather than leaving that field null.
     */
    public GuideMenuListAdaspter$ViewHolder_ViewBinding(GuideMenuListAdaspter.ViewHolder target, View source) {
        this.target = target;

        target.ivFristlistPicture = Utils.findRequiredViewAsType(source, R.id.iv_fristlist_picture, "field 'ivFristlistPicture'", ImageView.class);
        target.tvBookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tvBookname'", TextView.class);
        target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The five star images are bound separately because bindItem lights or dims each one by
        // itself, according to the score band.
        target.ivStarinfo1 = Utils.findRequiredViewAsType(source, R.id.iv_starinfo1, "field 'ivStarinfo1'", ImageView.class);
        target.ivStarinfo2 = Utils.findRequiredViewAsType(source, R.id.iv_starinfo2, "field 'ivStarinfo2'", ImageView.class);
        target.ivStarinfo3 = Utils.findRequiredViewAsType(source, R.id.iv_starinfo3, "field 'ivStarinfo3'", ImageView.class);
        target.ivStarinfo4 = Utils.findRequiredViewAsType(source, R.id.iv_starinfo4, "field 'ivStarinfo4'", ImageView.class);
        target.ivStarinfo5 = Utils.findRequiredViewAsType(source, R.id.iv_starinfo5, "field 'ivStarinfo5'", ImageView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    }

    @Override
    public void unbind() {
        GuideMenuListAdaspter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer refers to the row's views after release.
        target.ivFristlistPicture = null;
        target.tvBookname = null;
        target.tvLong = null;
        target.tvPost = null;
        target.tvContent = null;
        target.ivStarinfo1 = null;
        target.ivStarinfo2 = null;
        target.ivStarinfo3 = null;
        target.ivStarinfo4 = null;
        target.ivStarinfo5 = null;
        target.tvScore = null;
        target.tvData = null;
        target.ivType = null;
    }
}
