/*
 * Home screen with a scrollable tab bar holding one tab per game category fetched from the server,
 * plus a leading "All" tab. Choosing a tab hides every child fragment, then shows the one stored
 * under that tab's text, or adds it if none exists: FragmentHomeAll for position 0,
 * FragmentHomeCategoria for others. Swipe-to-refresh calls refresh on the visible child, and
 * FragmentHomeAll calls stopRefresh back when its data arrives. Buttons open the profile and
 * search screens, and the bound user is refreshed on every resume.
 */
package com.cytetec.bga.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.SearchActivity;
import com.cytetec.bga.UtilizadorProfileActivity;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentHome2Binding;
import com.cytetec.bga.models.Game;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentHome extends Fragment implements View.OnClickListener, TaskComplete {
    String tag;
    ArrayList<String> fragmentTags = new ArrayList<>();
    private FragmentHome2Binding fragmentHomeBinding;
    FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // On API 21 and above, content is drawn under the status bar with stable insets.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home2, container, false);
        // The child manager is kept in a field because the tab handlers, hideFragment and
        // showFragment all use it.
        fragmentManager = getChildFragmentManager();
        fragmentHomeBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        final FragmentHome frag = this;

        fragmentHomeBinding.profileButton.setOnClickListener(view -> frag.startActivity(new Intent(frag.getActivity(), UtilizadorProfileActivity.class)));
        fragmentHomeBinding.textView34.setOnClickListener(view -> frag.startActivity(new Intent(frag.getActivity(), SearchActivity.class)));
        fragmentHomeBinding.setUser(Utils.getUserSaved(getActivity()));
        fragmentHomeBinding.swiperefresh.setOnRefreshListener(() -> {
            // Only a visible child is refreshed. Hidden tab fragments report not visible, so only
            // the current tab reloads.
            for (Fragment fr : frag.fragmentManager.getFragments()) {
                if (fr.isVisible()) {
                    if (fr instanceof FragmentHomeAll) {
                        ((FragmentHomeAll) fr).refresh();
                    }
                    else if(fr instanceof FragmentHomeCategoria){
                        ((FragmentHomeCategoria) fr).refresh();
                    }
                }
            }
        });
        // The reply (tag 12) creates the tabs. The selection listener below is attached before
        // that reply arrives, so adding the first tab selects it and shows FragmentHomeAll.
        getCategoria();
        fragmentHomeBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hiding every added child first means only the fragment shown next stays visible.
                hideFragment();
                if (tab.getPosition() == 0) {
                    // The tab text is the fragment tag. A new FragmentHomeAll is built on every
                    // selection, but showFragment adds it only the first time. Selecting "All"
                    // again shows the stored instance and drops the new one.
                    showFragment(tab.getText().toString(), new FragmentHomeAll());
                }
                else {
                   // The category fragment gets the tab text as its category name.
                   showFragment(tab.getText().toString(),new FragmentHomeCategoria(tab.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return fragmentHomeBinding.getRoot();
    }

    /**
     * An adapter is set only if the pager has none; it is then told to recount, which reads the
     * current tab count.
     */
    private void setupViewPager(ViewPager container) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        if (container.getAdapter() == null)
            container.setAdapter(viewPagerAdapter);
        container.getAdapter().notifyDataSetChanged();
    }

    /**
     * Called by child fragments once their data arrives, to stop the swipe spinner.
     */
    public void stopRefresh() {
        if (fragmentHomeBinding.swiperefresh.isRefreshing())
            fragmentHomeBinding.swiperefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * One page per tab: page 0 is FragmentHomeAll and every other page a FragmentHomeCategoria
     * built without a category.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return new FragmentHomeAll();
            else return new FragmentHomeCategoria();
        }


        @Override
        public int getCount() {
            return fragmentHomeBinding.tabLayout.getTabCount();
        }
    }

    /**
     * Gives each name's tab a custom view with white text, using the name's hash code as the view
     * id. The tab is found with indexOf, which returns the first match. With names ["A", "B",
     * "A"], both "A" views go to tab 0 and tab 2 keeps its default view. A missing tab makes
     * getTabAt return null; the exception is caught and printed.
     */
    private void customTabs(List<String> gameName) {
        for (String st : gameName) {
            LayoutInflater inflater1 = LayoutInflater.from(getActivity());
            View view = inflater1.inflate(R.layout.custon_tabs, null);
            view.setId(st.hashCode());

            TextView textView2 = view.findViewById(R.id.text);

            textView2.setTextColor(Color.WHITE);
            textView2.setText(st);
            try {
                fragmentHomeBinding.tabLayout.getTabAt(gameName.indexOf(st)).setCustomView(view);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragmentHomeBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Ends by selecting the first tab.
        fragmentHomeBinding.tabLayout.getTabAt(0).select();

    }

    /**
     * Uses tag 10, which TaskDone parses into a game list.
     */
    private void getdados() {

        Request request = new Request.Builder()
                .url("https://www.server.example/app/admin/api/app-bga/games")
                .build();
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shares tag 10 with getdados, so TaskDone cannot tell the two replies apart.
     */
    private void getdadosCategoria(String categoria) {

        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.server.example/app/admin/api/custom/games-categoria").newBuilder();
        urlBuilder.addQueryParameter("categoria", categoria);
        Request request = new Request.Builder().url(urlBuilder.build().toString())
                .build();
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Tag 12 is the reply that creates the tabs.
     */
    private void getCategoria() {

        Request request = new Request.Builder().url("https://www.server.example/app/admin/api/custom/get-categoria-game")
                .build();
        new Utils.MakeRequest(this, request, 12, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rebinding on each resume shows user changes made on other screens, such as the
            // profile screen; any exception here is only printed.
            fragmentHomeBinding.setUser(Utils.getUserSaved(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void TaskDone(String result, int tag) {
        // The spinner is stopped, loading hidden and content shown for every reply before the body
        // is checked. An empty result is not parsed at all.
        if (fragmentHomeBinding.swiperefresh.isRefreshing())
            fragmentHomeBinding.swiperefresh.setRefreshing(false);
        fragmentHomeBinding.loading.setVisibility(View.GONE);
        fragmentHomeBinding.scroll.setVisibility(View.VISIBLE);
        if (!result.isEmpty()) {
            try {
                JSONObject object = new JSONObject(result);
                ArrayList<Game> games = new ArrayList<>();
                if (tag == 10) {
                    JSONArray data = object.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        games.add(new Gson().fromJson(data.getString(i), Game.class));
                    }
                }
                else if(tag == 12){
                    JSONArray data = object.getJSONArray("data");
                    // "All" is added first, so it sits at position 0, which the selection listener
                    // maps to FragmentHomeAll. Each data entry is a JSON string whose "categoria"
                    // field becomes a tab. Data [{categoria:"A"},{categoria:"B"}] gives tabs All,
                    // A, B.
                    fragmentHomeBinding.tabLayout.addTab(fragmentHomeBinding.tabLayout.newTab().setText(getString(R.string.all)));
                    for (int i = 0; i < data.length(); i++) {
                        fragmentHomeBinding.tabLayout.addTab(fragmentHomeBinding.tabLayout.newTab().setText(new JSONObject(data.getString(i)).getString("categoria")));
                    }
                } else if (tag == 15) {
                    Log.e("TA", result);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the container with a fresh fragment carrying the name under "nome". Index 0 builds
     * FragmentHomeAll; any other index builds FragmentHomeCategoria.
     */
    private void callFragment(int index, String name) {
        Fragment frag;
        if (index == 0) frag = new FragmentHomeAll();
        else frag = new FragmentHomeCategoria();
        Bundle bundle = new Bundle();
        bundle.putString("nome", name);
        frag.setArguments(bundle);
      getChildFragmentManager().beginTransaction().replace(R.id.container, frag).commit();

    }
        /**
         * Each fragment is hidden in its own commit; null and not-added entries are skipped.
         */
        private void hideFragment(){
            for(Fragment f : fragmentManager.getFragments()) {
                if(f != null && f.isAdded()) fragmentManager.beginTransaction().hide(f).commit();
            }}
        private void showFragment(String id, Fragment fragment){
try {


    // The lookup by tag is what keeps one instance per tab across selections.
    if (fragmentManager.findFragmentByTag(id) != null) {
        fragmentManager.beginTransaction().show(fragmentManager.findFragmentByTag(id)).commit();
    } else {
        fragmentManager.beginTransaction().add(fragmentHomeBinding.container.getId(), fragment, id).commit();
        // fragmentTags records every tag added, in the order they were added.
        fragmentTags.add(id);
    }
// Holds the tag of the tab shown last.
tag=id;
}

    catch (NullPointerException e) {
        e.printStackTrace();
    }
}
}
