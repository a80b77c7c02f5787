package com.zenrelor.cameraplus.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Entry screen that gates on camera hardware and, on API 23 and up, runtime permissions before
 * handing off to CameraActivity.
 */
public class PermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // check if you got camera hardware
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Toast.makeText(this, "No Camera detected!", Toast.LENGTH_SHORT).show();
            // exit if no camera
            finish();
        } else {
            // if android version >= M，check camera permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //if no camera permission or no storage permission，get these permissions
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // request permissions
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    // open main page
                    openMainPage();
                }
            } else {
                // open main page
                openMainPage();
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The indices follow the order of the requested array: 0 is camera, 1 is storage.
        // A cancelled request delivers no results and counts as a denial.
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission denied,app would crash!",
                    Toast.LENGTH_LONG).show();
        }
        // Proceeds whether or not permission was granted; a denial only shows the warning toast.
        openMainPage();
    }


    private void openMainPage() {
        // open main page
        Intent intent = new Intent(PermissionActivity.this,
                CameraActivity.class);
        startActivity(intent);
        // Removes this screen so Back from the camera does not return here.
        finish();
    }
}
