package com.dallara.shadowfightcheats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends Activity implements View.OnClickListener{

	private EditText et_player;
	private Button btn_start, btn_how;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		initControl();
	}

	private void initControl(){
		et_player = (EditText)findViewById(R.id.et_player);
		btn_start = (Button)findViewById(R.id.btnStart);
		btn_how = (Button)findViewById(R.id.btnHow);

		btn_start.setOnClickListener(this);
		btn_how.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnStart:
			Intent i = new Intent(getApplicationContext(), ResourcesActivity.class);
			i.putExtra(ResourcesActivity.USER_PLAYER_TAG, et_player.getText().toString());
			startActivity(i);
			break;

		case R.id.btnHow:
			startActivity(new Intent(getApplicationContext(), HowActivity.class));
			break;
		}
	}
}
