/*
 * Shows a producer's profile screen with two swipeable pages, a profile page and a posts page,
 * under a tab strip whose tabs use inflated custom label views. onCreate reads the producer id
 * from the launching Intent, installs the pager adapter and then decorates the tabs. The chat
 * button opens a conversation only once userInfo is set. userInfo arrives through setUser, which
 * also swaps the progress indicator for the pager, or through TaskDone when the producer-info
 * request built by getDados (task code 10) answers with status 200.
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.Fragment.FragmentOtuUserFeeds;
import com.cytetec.bga.Fragment.FragmentProducerProfile;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityProfileProducerBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONObject;

public class ProfileProducerActivity extends AppCompatActivity implements TaskComplete {
    private ActivityProfileProducerBinding activityProfileBinding;
    /**
     * Tab titles; its length is also the adapter's page count, so the tabs and the pages both come
     * from this array.
     */
    private String[] nometab ;
    /**
     * Null until setUser or a successful task-10 response fills it; the chat listener checks it,
     * so taps before then do nothing.
     */
    UserInfo userInfo;
    /**
     * Producer id from the Intent extra "idproducer", sent unchanged as a query parameter by
     * getDados.
     */
    String idproducer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the layout is drawn behind the status bar; older versions keep the
        // default window layout.
        if (Build.VERSION.SDK_INT >= 21){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        activityProfileBinding =  DataBindingUtil.setContentView(this,R.layout.activity_profile_producer);
        idproducer = getIntent().getStringExtra("idproducer");

        setSupportActionBar(activityProfileBinding.tbPost);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // Must be filled before setupViewPager, because the adapter's getCount reads its length.
        nometab = new String[2];
        nometab[0] = "Profile";
        nometab[1] = "Posts";

        // The adapter must be set before customTabs. setupWithViewPager builds one tab per adapter
        // page, and getTabAt(i) depends on those tabs existing.
        setupViewPager(activityProfileBinding.container1);

        customTabs();
        activityProfileBinding.chat.setOnClickListener(v->{
            if(userInfo != null){
                Intent it = new Intent(this,ConversationActivity.class);
                it.putExtra("userinfo",userInfo);
                startActivity(it);
            }
        });
    }

    /**
     * Links the tab strip to the pager, then replaces each generated tab's content with a
     * custon_tabs label holding the matching title. The try/catch keeps one failed tab, for
     * example getTabAt returning null, from stopping the rest.
     */
    private void customTabs() {
        activityProfileBinding.tabs.setupWithViewPager(activityProfileBinding.container1);
        ArrayList<String> nomeabs = new ArrayList<>();

        for(int i=0;i<nometab.length;i++){
            LayoutInflater mLayoutInflater = LayoutInflater.from(this.getBaseContext());
            View mCustomView = mLayoutInflater.inflate(R.layout.custon_tabs, null);
            TextView mTextView = (TextView) mCustomView.findViewById(R.id.text);
            mTextView.setText(nometab[i]);
            // A Y scale of -1 mirrors the label top to bottom around its centre.
            mTextView.setScaleY(-1);
            try {
                activityProfileBinding.tabs.getTabAt(i).setCustomView(mCustomView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The selected label gets the botao_up background and an unselected one loses it. The
        // listener must come after the custom views exist, because every callback reads
        // getCustomView.
        activityProfileBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityProfileBinding.container1.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.text).setBackground(getResources().getDrawable(R.drawable.botao_up));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text).setBackgroundResource(0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text).setBackground(getResources().getDrawable(R.drawable.botao_up));
            }
        });
        // setupWithViewPager already selected tab 0 before this listener was added. This call
        // therefore reaches onTabReselected, which gives the first label its highlight.
        activityProfileBinding.tabs.getTabAt(0).select();
    }

    /**
     * Adiciona as paginas a view Pager
     */
    private void setupViewPager(ViewPager viewPager) {
        // FragmentStatePagerAdapter creates pages on demand through getItem and may destroy and
        // recreate them as the user swipes.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }



    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the producer profile and every other position is the feed; with two
            // titles only pages 0 and 1 exist.
            if(position ==0)
                return new FragmentProducerProfile();
            else
                return new FragmentOtuUserFeeds();
        }
        @Override
        public int getCount() {
            return nometab.length;
        }
    }



    /**
     * Public entry point for the loaded user: it keeps the user for the chat button, binds it to
     * the layout and replaces the progress indicator with the pager.
     */
    public void setUser(UserInfo user){
        this.userInfo = user;
        activityProfileBinding.setUser(user);
        activityProfileBinding.progress.setVisibility(View.GONE);
        activityProfileBinding.container1.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the saved user's id and the producer id. It runs on the thread-pool executor, so it
     * does not queue behind other AsyncTasks on the default serial executor; the reply comes back
     * to TaskDone as task 10.
     */
    void getDados(){
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/admin/api/user/producer-info")
                .newBuilder();
        httpBuilder.addQueryParameter("iduser", Utils.getUserSaved(this).getIdUser());
        httpBuilder.addQueryParameter("idproducer",  idproducer);
        Request request = new Request
                .Builder()
                .url(httpBuilder.build().toString())
                .build();
        new Utils.MakeRequest(this,request,10, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * On API 21 and above supportFinishAfterTransition lets a shared-element return transition
     * play; earlier versions use normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= 21){
            supportFinishAfterTransition();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * A body that is not JSON, or one missing "status" or "data", lands in the catch and is shown
     * as a toast with the exception message. The success path updates only userInfo and the
     * binding; progress and pager visibility stay as they are.
     */
    @Override
    public void TaskDone(String response, int task) {
        Log.e("ReqCode " + task, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(task ==10){
                if(jsonObject.getInt("status")==200){
                    userInfo =  new Gson().fromJson(jsonObject.getString("data"),UserInfo.class);
                    activityProfileBinding.setUser(userInfo);
                }

            }
        }catch (Exception e){
            Utils.Toast(this,getString(R.string.error)+" "+e.getMessage());
            e.printStackTrace();
        }
    }
}
