// Stand-in for Lokalise's Resources: a pass-through that answers every text lookup from the app's own resources.
package com.lokalise.sdk;

import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;

public final class LokaliseResources extends Resources {
    private final Resources base;

    public LokaliseResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
    }

    /** The menu titles already come from the app's strings, so they are left as inflated. */
    public void translateToolbarMenuItems(Toolbar toolbar) {
    }

    /**
     * Each lookup below returns whatever the wrapped app resources give, whereas the real Lokalise
     * class first checks its downloaded over-the-air translations before falling back to bundled
     * strings.
     */
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        return base.getText(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return base.getText(id, def);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return base.getString(id);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return base.getString(id, formatArgs);
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        return base.getQuantityText(id, quantity);
    }

    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return base.getQuantityString(id, quantity);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return base.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        return base.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        return base.getStringArray(id);
    }
}
