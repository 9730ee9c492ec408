package com.chinaums.opensdk.net;

public interface IProgressUpdate {
}
