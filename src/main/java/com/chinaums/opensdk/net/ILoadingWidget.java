package com.chinaums.opensdk.net;

public interface ILoadingWidget {
}
