% TEST  checks that the computed functions are orthonormal.
% Placeholder for the original m-file, which is not part of this project.
t = linspace(0, 2 * pi, 512);
z = exp(1i * t(1:end-1)).';
phi = [rekurs([], z), rekurs(lambdas(1, 1), z)];
G = gram(phi, ones(size(z)) / length(z));
disp(G);
