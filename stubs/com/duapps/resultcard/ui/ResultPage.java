/*
 * build() parks the Builder in a static slot; show() replaces that Builder's container with a page
 * only if it has the same fragment manager, then empties the slot, so one build() allows one
 * show().
 */
package com.duapps.resultcard.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duapps.resultcard.EntryType;

/**
 * Stand-in for the result-card page: build() keeps the page for its fragment manager and show()
 * puts it in the given container, on the given background, naming its tag and entry type.
 */
public class ResultPage extends Fragment {
    private static Builder built;

    private Builder page;

    public static Builder builder(FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    public static void show(FragmentManager fragmentManager) {
        if (built != null && built.fragmentManager == fragmentManager) {
            ResultPage fragment = new ResultPage();
            fragment.page = built;
            fragmentManager.beginTransaction().replace(built.containerId, fragment).commit();
            built = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        view.setBackground(page.config.background);
        view.setText(page.metaData.tag + " " + page.metaData.type);
        return view;
    }

    public static class MetaDataProvider {
        final String tag;
        final EntryType type;

        public MetaDataProvider(String tag, EntryType type) {
            this.tag = tag;
            this.type = type;
        }
    }

    public static class Builder {
        final FragmentManager fragmentManager;
        int containerId;
        PageConfigBuilder.PageConfig config;
        MetaDataProvider metaData;

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder containerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder pageConfig(PageConfigBuilder.PageConfig config) {
            this.config = config;
            return this;
        }

        public Builder metaDataProvider(MetaDataProvider metaData) {
            this.metaData = metaData;
            return this;
        }

        public void build() {
            built = this;
        }
    }
}
