/*
 * Callback that hands back a string result together with an integer call ID.
 */
package com.cytetec.bga.Interface;

public interface TaskComplete {
    void TaskDone(String output,int ID_CALL);
}
