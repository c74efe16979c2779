/*
 * Shows the lesson menu screen and sends the user to one of four list screens, or back to the
 * previous screen. Each of the four public handlers starts its own activity and plays the
 * left-slide transition. The Up button plays the right-slide pair instead, so moving forward and
 * moving back animate in opposite directions.
 */
package com.dravetix.korean.baihoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.dravetix.learnkorean.R;

public class Baihoc extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState)    
    {    
        super.onCreate(savedInstanceState);    
        setContentView(R.layout.mainbaihoc);
        // Turns the app icon into an Up button, whose clicks reach onOptionsItemSelected as
        // android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        if (item.getItemId() == android.R.id.home) 
        {
        	onBackPressed();
        	// The transition is set right after onBackPressed so that it replaces the default
        	// closing animation of this screen.
        	overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            return true;
        }
        else 
        {
            return super.onOptionsItemSelected(item);
        }
    }
    

    
    /**
     * The View argument is unused. The public void (View) signature is the form Android needs for
     * a method bound as a click handler.
     */
    public void onCaocap(View v)
	{
    	Intent intent=new Intent(this,Caocap.class);
    	startActivity(intent);
    	overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	public void onTrungcap(View v)
	{
		Intent intent=new Intent(this,Trungcap.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	public void onSocap(View v)
	{
		Intent intent=new Intent(this,Socap.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	public void onNhapmon(View v)
	{
		Intent intent=new Intent(this,Nhapmon.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	
}
